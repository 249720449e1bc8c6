package com.zenronix.dyc.pro.ucc.catalog.api;

import com.zenronix.dyc.pro.ucc.catalog.bo.DycProUccCategoryUpdateReqBO;
import com.zenronix.dyc.pro.ucc.catalog.bo.DycProUccCategoryUpdateRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 目录修改服务
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.catalog.api.DycProUccCategoryUpdateService")
public interface DycProUccCategoryUpdateService {

    /**
     * 目录修改
     */
    @PostMapping("updateCatalog")
    DycProUccCategoryUpdateRspBO updateCatalog(@RequestBody DycProUccCategoryUpdateReqBO reqBO);
}
