/*
 * Gives callers a Feign proxy to the ucc service. Its one call posts the quote-list request under
 * this interface's prefix and hands back the response object, with no logic on the caller's side.
 */
package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierQuoteListReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierQuoteListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @comment: 查询供应商报价列表信息
 */
@TempServiceInfo(group = "UCC_GROUP_DEV", version = "3.3.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQuerySupplierQuoteListService")
public interface NsbdInquiryQuerySupplierQuoteListService {
    /**
     * Posts to
     * UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQuerySupplierQuoteListService/querySupplierQuoteList
     * with the request object as the body.
     */
    @PostMapping(value = "querySupplierQuoteList")
    NsbdInquiryQuerySupplierQuoteListRspBO querySupplierQuoteList(@RequestBody NsbdInquiryQuerySupplierQuoteListReqBO quoteListReqBO);
}
