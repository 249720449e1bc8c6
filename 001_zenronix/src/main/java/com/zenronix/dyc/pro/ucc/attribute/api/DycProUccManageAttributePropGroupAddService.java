package com.zenronix.dyc.pro.ucc.attribute.api;

import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGroupAddReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGroupAddRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 属性组新增
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttributePropGroupAddService")
public interface DycProUccManageAttributePropGroupAddService {

    /**
     * 属性组新增
     */
    @PostMapping("propGroupAdd")
    UccManageAttributePropGroupAddRspBO propGroupAdd(@RequestBody UccManageAttributePropGroupAddReqBO reqBO);
}
