/*
 * Declares a Feign client for the ucc service with one call that posts a supplier inquiry
 * quote-records request as the body and returns the service's response object.
 */
package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierInquiryQuoteRecordsListReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierInquiryQuoteRecordsListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "UCC_GROUP_DEV", version = "3.3.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQuerySupplierInquiryQuoteRecordsListService")
public interface NsbdInquiryQuerySupplierInquiryQuoteRecordsListService {
    /**
     * The full request path is the interface prefix joined with
     * querySupplierInquiryQuoteRecordsList. Renaming the Java method leaves the URL unchanged,
     * since only the annotation value sets it.
     */
    @PostMapping(value = "querySupplierInquiryQuoteRecordsList")
    NsbdInquiryQuerySupplierInquiryQuoteRecordsListRspBO querySupplierInquiryQuoteRecordsList(@RequestBody NsbdInquiryQuerySupplierInquiryQuoteRecordsListReqBO reqBO);
}
