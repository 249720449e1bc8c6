/*
 * Declares a remote client whose single call posts a quote-result unit-price request to the ucc
 * service and returns its response object. Spring Cloud OpenFeign supplies the implementation, so
 * callers only inject the interface.
 */
package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryQuoteResultUnitPriceReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryQuoteResultUnitPriceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "UCC_GROUP_DEV", version = "3.3.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQueryQuoteResultUnitPriceService")
public interface NsbdInquiryQueryQuoteResultUnitPriceService {
    /**
     * Posts to
     * UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQueryQuoteResultUnitPriceService/queryQuoteResultUnitPrice,
     * with the request object serialized as the body.
     */
    @PostMapping(value = "queryQuoteResultUnitPrice")
    NsbdInquiryQueryQuoteResultUnitPriceRspBO queryQuoteResultUnitPrice(@RequestBody NsbdInquiryQueryQuoteResultUnitPriceReqBO nsbdInquiryQueryQuoteResultUnitPriceReqBO);
}
