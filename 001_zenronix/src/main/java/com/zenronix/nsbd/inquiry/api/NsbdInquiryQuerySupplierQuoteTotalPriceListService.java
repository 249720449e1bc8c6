/*
 * Declares a Feign client for the ucc service whose one call posts a supplier quote total-price
 * list request and returns the response object. It sits beside the unit-price list client and
 * differs from it only in names and path.
 */
package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierQuoteTotalPriceListReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierQuoteTotalPriceListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "UCC_GROUP_DEV", version = "3.3.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQuerySupplierQuoteTotalPriceListService")
public interface NsbdInquiryQuerySupplierQuoteTotalPriceListService {
    /**
     * The method path value, not the Java name, fixes the last URL segment,
     * querySupplierQuoteTotalPriceList.
     */
    @PostMapping(value = "querySupplierQuoteTotalPriceList")
    NsbdInquiryQuerySupplierQuoteTotalPriceListRspBO querySupplierQuoteTotalPriceList(@RequestBody NsbdInquiryQuerySupplierQuoteTotalPriceListReqBO reqBO);
}
