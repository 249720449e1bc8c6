package com.zenronix.dyc.pro.ucc.catalog.api;

import com.zenronix.dyc.pro.ucc.catalog.bo.DycProUccCategoryAddReqBO;
import com.zenronix.dyc.pro.ucc.catalog.bo.DycProUccCategoryAddRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 目录新增服务
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.catalog.api.DycProUccCategoryAddService")
public interface DycProUccCategoryAddService {

    /**
     * 目录新增
     */
    @PostMapping("addCategory")
    DycProUccCategoryAddRspBO addCategory(@RequestBody DycProUccCategoryAddReqBO reqBO);
}
