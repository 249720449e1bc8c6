/*
 * OpenFeign client that sends an order service charge request to the "ucc" service by POST and
 * decodes the answer; callers use a Spring-generated proxy.
 */
package com.zenronix.nsbd.charge.api;

import com.zenronix.nsbd.charge.bo.NsbdAddOrderServiceChargeInfoReqBO;
import com.zenronix.nsbd.charge.bo.NsbdAddOrderServiceChargeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version are duplicated in the path prefix below, and editing only one leaves them
 * mismatched.
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.NsbdAddOrderServiceChargeInfoService")
public interface NsbdAddOrderServiceChargeInfoService {

    // The request object forms the POST body sent to the prefix joined with this segment.
    @PostMapping(value = "addOrderServiceChargeInfo")
    NsbdAddOrderServiceChargeRspBO addOrderServiceChargeInfo(@RequestBody NsbdAddOrderServiceChargeInfoReqBO reqBO);
}
