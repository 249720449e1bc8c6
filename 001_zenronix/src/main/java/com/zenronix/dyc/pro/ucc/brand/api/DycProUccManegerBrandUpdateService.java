/*
 * Declares a Feign client for the "ucc" service that updates a brand, sending a brand list BO as
 * the body and returning an update response. It shares its payload type with the add client.
 */
package com.zenronix.dyc.pro.ucc.brand.api;

import com.zenronix.dyc.pro.ucc.brand.bo.UccManageBrandListQryBO;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManegerBrandUpdateRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @title: 品牌修改服务
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.brand.api.DycProUccManegerBrandUpdateService")
public interface DycProUccManegerBrandUpdateService {
    /**
     * Posts to updateBrand with reqBO serialized as the request body.
     */
    @PostMapping(value = "updateBrand")
    UccManegerBrandUpdateRspBO updateBrand(@RequestBody UccManageBrandListQryBO reqBO);
}
