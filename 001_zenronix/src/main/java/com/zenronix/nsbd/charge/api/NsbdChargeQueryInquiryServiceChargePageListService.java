/*
 * OpenFeign client that POSTs an inquiry service charge page query to the "ucc" service and
 * returns the decoded page-list response through a Spring-generated proxy.
 */
package com.zenronix.nsbd.charge.api;

import com.zenronix.nsbd.charge.bo.NsbdChargeQueryInquiryServiceChargePageListReqBO;
import com.zenronix.nsbd.charge.bo.NsbdChargeQueryInquiryServiceChargePageListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * These group and version values are repeated in the path prefix below and need to stay identical
 * to it.
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.NsbdChargeQueryInquiryServiceChargePageListService")
public interface NsbdChargeQueryInquiryServiceChargePageListService {
    // Reached at the prefix plus this segment; the query object becomes the request body.
    @PostMapping(value = "queryInquiryServiceChargePageList")
    NsbdChargeQueryInquiryServiceChargePageListRspBO queryInquiryServiceChargePageList(@RequestBody NsbdChargeQueryInquiryServiceChargePageListReqBO reqBO);
}
