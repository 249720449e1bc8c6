package com.zenronix.nsbd.discountRate.api;

import com.zenronix.nsbd.discountRate.bo.NsbdCatalogDiscountRateQueryReqBO;
import com.zenronix.nsbd.discountRate.bo.NsbdCatalogDiscountRateQueryRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 供应商手册折扣率接口
 *
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/" +
        "com.zenronix.nsbd.discountRate.api.NsbdCatalogDiscountRateQueryService")
public interface NsbdCatalogDiscountRateQueryService {
    /**
     * 查询供应商手册折扣率列表
     *
     * @param nsbdCatalogDiscountRateQueryReqBO 查询条件
     * @return 折扣率列表
     */
    @PostMapping("queryList")
    public NsbdCatalogDiscountRateQueryRespBO queryList(@RequestBody NsbdCatalogDiscountRateQueryReqBO nsbdCatalogDiscountRateQueryReqBO);
}
