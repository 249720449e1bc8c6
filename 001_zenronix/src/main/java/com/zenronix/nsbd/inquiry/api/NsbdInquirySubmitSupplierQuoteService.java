/*
 * Declares a Feign client for the ucc service whose one call posts a supplier quote submission and
 * returns the response object. As in the sibling clients, the implementation is generated from the
 * annotations alone.
 */
package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquirySubmitSupplierQuoteReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySubmitSupplierQuoteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "UCC_GROUP_DEV", version = "3.3.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquirySubmitSupplierQuoteService")
public interface NsbdInquirySubmitSupplierQuoteService {
    /**
     * Sends the request object as the body to the interface prefix plus submitSupplierQuote.
     */
    @PostMapping(value = "submitSupplierQuote")
    NsbdInquirySubmitSupplierQuoteRspBO submitSupplierQuote(@RequestBody NsbdInquirySubmitSupplierQuoteReqBO supplierQuoteReqBO);
}
