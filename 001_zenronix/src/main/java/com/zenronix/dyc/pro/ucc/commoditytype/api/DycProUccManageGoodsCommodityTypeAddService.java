/*
 * Declares a Feign client for the "ucc" service that adds a commodity type. The request object is
 * posted as the JSON body, and the add response is returned. Calls go to the class-level path
 * followed by the "commodityTypeAdd" segment.
 */
package com.zenronix.dyc.pro.ucc.commoditytype.api;

import com.zenronix.dyc.pro.ucc.commoditytype.bo.UccManageGoodsCommodityTypeAddReqBO;
import com.zenronix.dyc.pro.ucc.commoditytype.bo.UccManageGoodsCommodityTypeAddRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here repeat the first two segments of the request path, so changing one
 * without the other makes them disagree.
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.commoditytype.api.DycProUccManageGoodsCommodityTypeAddService")
public interface DycProUccManageGoodsCommodityTypeAddService {

    @PostMapping("commodityTypeAdd")
    UccManageGoodsCommodityTypeAddRspBO commodityTypeAdd(@RequestBody UccManageGoodsCommodityTypeAddReqBO reqBO);
}
