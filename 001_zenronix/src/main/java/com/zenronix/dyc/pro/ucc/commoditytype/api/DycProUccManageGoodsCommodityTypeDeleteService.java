/*
 * Declares a Feign client for the "ucc" service that deletes a commodity type. The delete request
 * is posted as the JSON body, and the delete response is read back. The method path
 * "commodityTypeDelete" is appended to the interface-level prefix.
 */
package com.zenronix.dyc.pro.ucc.commoditytype.api;

import com.zenronix.dyc.pro.ucc.commoditytype.bo.UccManageGoodsCommodityTypeDeleteReqBO;
import com.zenronix.dyc.pro.ucc.commoditytype.bo.UccManageGoodsCommodityTypeDeleteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The version and group match the leading segments of the RequestMapping path, so both places must
 * be updated together.
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.commoditytype.api.DycProUccManageGoodsCommodityTypeDeleteService")
public interface DycProUccManageGoodsCommodityTypeDeleteService {

    @PostMapping("commodityTypeDelete")
    UccManageGoodsCommodityTypeDeleteRspBO commodityTypeDelete(@RequestBody UccManageGoodsCommodityTypeDeleteReqBO reqBO);
}
