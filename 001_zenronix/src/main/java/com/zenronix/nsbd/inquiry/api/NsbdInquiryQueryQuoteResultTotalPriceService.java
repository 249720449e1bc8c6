package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryQuoteResultTotalPriceReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryQuoteResultTotalPriceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 询价总价结果列表接口
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQueryQuoteResultTotalPriceService")
public interface NsbdInquiryQueryQuoteResultTotalPriceService {

    /**
     * 询价总价结果列表接口
     * @param nsbdInquiryQueryQuoteResultTotalPriceReqBO
     * @return NsbdInquiryQueryQuoteResultTotalPriceRspBO
     */
    @PostMapping(value = "queryQuoteResultTotalPrice")
    public NsbdInquiryQueryQuoteResultTotalPriceRspBO queryQuoteResultTotalPrice(@RequestBody NsbdInquiryQueryQuoteResultTotalPriceReqBO nsbdInquiryQueryQuoteResultTotalPriceReqBO);
}
