/*
 * OpenFeign client that requests a page of order service charges from the "ucc" service by POSTing
 * a query object and decoding the page-list reply.
 */
package com.zenronix.nsbd.charge.api;

import com.zenronix.nsbd.charge.bo.NsbdChargeQueryOrderServiceChargePageListReqBO;
import com.zenronix.nsbd.charge.bo.NsbdChargeQueryOrderServiceChargePageListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix below embeds this same group and version, so update them together.
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.NsbdChargeQueryOrderServiceChargePageListService")
public interface NsbdChargeQueryOrderServiceChargePageListService {
    // Query object is sent as the POST body to the prefix joined with this segment.
    @PostMapping(value = "queryOrderServiceChargePageList")
    NsbdChargeQueryOrderServiceChargePageListRspBO queryOrderServiceChargePageList(@RequestBody NsbdChargeQueryOrderServiceChargePageListReqBO reqBO);
}
