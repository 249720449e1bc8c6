package com.zenronix.dyc.pro.ucc.attribute.api;

import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropDefAddReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropDefAddRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 属性定义新增（可同时新增一个属性值并关联到属性组）
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttrbutePropDefAddService")
public interface DycProUccManageAttrbutePropDefAddService {

    /**
     * 属性定义新增（可同时新增一个属性值并关联到属性组）
     */
    @PostMapping("propDefAddSpu")
    UccManageAttrbuteSpuPropDefAddRspBO propDefAddSpu(@RequestBody UccManageAttrbuteSpuPropDefAddReqBO reqBO);
}
