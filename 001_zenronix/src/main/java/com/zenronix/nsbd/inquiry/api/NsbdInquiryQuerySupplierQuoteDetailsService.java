/*
 * Declares a Feign client for the ucc service whose one call posts a supplier quote details
 * request and returns the response object built from the service's reply.
 */
package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierQuoteDetailsReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierQuoteDetailsRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "UCC_GROUP_DEV", version = "3.3.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQuerySupplierQuoteDetailsService")
public interface NsbdInquiryQuerySupplierQuoteDetailsService {
    /**
     * The request object travels as the HTTP body because of RequestBody, so its fields must be
     * serializable for the call to be sent.
     */
    @PostMapping(value = "querySupplierQuoteDetails")
    NsbdInquiryQuerySupplierQuoteDetailsRspBO querySupplierQuoteDetails(@RequestBody NsbdInquiryQuerySupplierQuoteDetailsReqBO reqBO);
}
