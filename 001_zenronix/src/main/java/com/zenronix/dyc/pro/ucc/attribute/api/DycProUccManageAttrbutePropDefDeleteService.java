package com.zenronix.dyc.pro.ucc.attribute.api;

import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropDefDeleteReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropDefDeleteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 属性定义删除（连同其属性值与属性组关联）
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttrbutePropDefDeleteService")
public interface DycProUccManageAttrbutePropDefDeleteService {

    /**
     * 属性定义删除（连同其属性值与属性组关联）
     */
    @PostMapping("propDefDeleteSpu")
    UccManageAttrbuteSpuPropDefDeleteRspBO propDefDeleteSpu(@RequestBody UccManageAttrbuteSpuPropDefDeleteReqBO reqBO);
}
