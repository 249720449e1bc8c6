/*
 * Declares a Feign client for the ucc service with one call that posts a supplier already-applied
 * inquiry page-list request and returns the matching response object. The proxy builds the URL
 * from the interface-level prefix plus the method path.
 */
package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version named here reappear as the first two segments of the request prefix below,
 * written as separate literals.
 */
@TempServiceInfo(group = "UCC_GROUP_DEV", version = "3.3.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListService")
public interface NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListService {
    @PostMapping(value = "querySupplierAlreadyAppliedInquiryPageList")
    NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListRspBO querySupplierAlreadyAppliedInquiryPageList(@RequestBody NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListReqBO reqBO);
}
