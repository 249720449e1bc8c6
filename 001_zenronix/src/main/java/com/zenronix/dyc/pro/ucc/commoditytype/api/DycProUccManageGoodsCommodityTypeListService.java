/*
 * Declares a Feign client for the "ucc" service that lists commodity types. The list request is
 * sent as the POST body, and the list response is returned. The target path is the interface
 * prefix plus "commodityTypeList".
 */
package com.zenronix.dyc.pro.ucc.commoditytype.api;

import com.zenronix.dyc.pro.ucc.commoditytype.bo.UccManageGoodsCommodityTypeListReqBO;
import com.zenronix.dyc.pro.ucc.commoditytype.bo.UccManageGoodsCommodityTypeListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version values mirror the start of the mapping path below, so keep them in step
 * when either is changed.
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.commoditytype.api.DycProUccManageGoodsCommodityTypeListService")
public interface DycProUccManageGoodsCommodityTypeListService {

    @PostMapping("commodityTypeList")
    UccManageGoodsCommodityTypeListRspBO commodityTypeList(@RequestBody UccManageGoodsCommodityTypeListReqBO reqBO);
}
