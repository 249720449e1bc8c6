/*
 * Declares a Feign client for the ucc service with one call that posts a supplier quote unit-price
 * list request and returns the response object built from the reply.
 */
package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierQuoteUnitPriceListReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierQuoteUnitPriceListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FeignClient names ucc as the target service for lookup, and the RequestMapping prefix is
 * prepended to every method path in this interface.
 */
@TempServiceInfo(group = "UCC_GROUP_DEV", version = "3.3.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQuerySupplierQuoteUnitPriceListService")
public interface NsbdInquiryQuerySupplierQuoteUnitPriceListService {
    @PostMapping(value = "querySupplierQuoteUnitPriceList")
    NsbdInquiryQuerySupplierQuoteUnitPriceListRspBO querySupplierQuoteUnitPriceList(@RequestBody NsbdInquiryQuerySupplierQuoteUnitPriceListReqBO reqBO);
}
