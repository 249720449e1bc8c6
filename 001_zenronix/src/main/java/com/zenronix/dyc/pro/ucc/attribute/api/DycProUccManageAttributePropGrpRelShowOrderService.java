package com.zenronix.dyc.pro.ucc.attribute.api;

import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGrpRelShowOrderReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGrpRelShowOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 属性组内两个属性交换显示顺序
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttributePropGrpRelShowOrderService")
public interface DycProUccManageAttributePropGrpRelShowOrderService {

    /**
     * 属性组内两个属性交换显示顺序
     */
    @PostMapping("propGrpRelShowOrder")
    UccManageAttributePropGrpRelShowOrderRspBO propGrpRelShowOrder(@RequestBody UccManageAttributePropGrpRelShowOrderReqBO reqBO);
}
