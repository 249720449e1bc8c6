/*
 * Declares a Feign client for the "ucc" service that updates a commodity type. The update request
 * travels as the JSON POST body, and the update response is returned to the caller. The endpoint
 * is the interface prefix joined with "commodityTypeUpdate".
 */
package com.zenronix.dyc.pro.ucc.commoditytype.api;

import com.zenronix.dyc.pro.ucc.commoditytype.bo.UccManageGoodsCommodityTypeUpdateReqBO;
import com.zenronix.dyc.pro.ucc.commoditytype.bo.UccManageGoodsCommodityTypeUpdateRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here repeat the first path segments in RequestMapping, so an edit to one
 * needs the same edit in the other.
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.commoditytype.api.DycProUccManageGoodsCommodityTypeUpdateService")
public interface DycProUccManageGoodsCommodityTypeUpdateService {

    @PostMapping("commodityTypeUpdate")
    UccManageGoodsCommodityTypeUpdateRspBO commodityTypeUpdate(@RequestBody UccManageGoodsCommodityTypeUpdateReqBO reqBO);
}
