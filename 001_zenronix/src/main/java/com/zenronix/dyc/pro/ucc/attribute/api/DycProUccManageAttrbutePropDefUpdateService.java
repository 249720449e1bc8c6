package com.zenronix.dyc.pro.ucc.attribute.api;

import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropDefUpdateReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropDefUpdateRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 属性定义修改
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttrbutePropDefUpdateService")
public interface DycProUccManageAttrbutePropDefUpdateService {

    /**
     * 属性定义修改
     */
    @PostMapping("propDefUpdateSpu")
    UccManageAttrbuteSpuPropDefUpdateRspBO propDefUpdateSpu(@RequestBody UccManageAttrbuteSpuPropDefUpdateReqBO reqBO);
}
