package com.zenronix.dyc.pro.ucc.catalog.api;

import com.zenronix.dyc.pro.ucc.catalog.bo.DycProUccCategorySelectListPageReqBO;
import com.zenronix.dyc.pro.ucc.catalog.bo.DycProUccCategorySelectListPageRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 目录分页查询服务
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.catalog.api.DycProUccCategorySelectListPageService")
public interface DycProUccCategorySelectListPageService {
    
    /**
     * 根据搜索条件分页查询目录列表
     */
    @PostMapping("selectCategoryList")
    DycProUccCategorySelectListPageRspBO selectCategoryList(@RequestBody DycProUccCategorySelectListPageReqBO reqBO);
}
