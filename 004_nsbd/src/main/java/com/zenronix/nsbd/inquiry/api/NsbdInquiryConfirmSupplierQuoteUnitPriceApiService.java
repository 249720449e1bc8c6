/*
 * Declares an OpenFeign client for the "ucc" service that exposes one POST call, built from the
 * class prefix and the method path.
 */
package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryConfirmSupplierQuoteUnitPriceApiReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryConfirmSupplierQuoteUnitPriceApiRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 确认供应商单价
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryConfirmSupplierQuoteUnitPriceApiService")
public interface NsbdInquiryConfirmSupplierQuoteUnitPriceApiService {

    /**
     * The path segment "ConfirmSupplierQuoteUnitPrice" starts with a capital letter, unlike the
     * other calls here, and is sent exactly as written. The serving mapping therefore has to use
     * the same spelling. The request object travels as the JSON body.
     */
    @PostMapping("ConfirmSupplierQuoteUnitPrice")
    NsbdInquiryConfirmSupplierQuoteUnitPriceApiRspBO ConfirmSupplierQuoteUnitPrice(@RequestBody NsbdInquiryConfirmSupplierQuoteUnitPriceApiReqBO reqBO);
}
