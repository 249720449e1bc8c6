package com.zenronix.dyc.pro.ucc.attribute.api;

import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGrpRelDeleteReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGrpRelDeleteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 解绑属性组和属性
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttributePropGrpRelDeleteService")
public interface DycProUccManageAttributePropGrpRelDeleteService {

    /**
     * 解绑属性组和属性
     */
    @PostMapping("propDefDelete")
    UccManageAttributePropGrpRelDeleteRspBO propDefDelete(@RequestBody UccManageAttributePropGrpRelDeleteReqBO reqBO);
}
