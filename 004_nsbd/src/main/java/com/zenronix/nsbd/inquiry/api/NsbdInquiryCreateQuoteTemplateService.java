/*
 * Turns the one method below into a remote POST to the "ucc" service through OpenFeign, with the
 * URL built from the class prefix and the method path.
 */
package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryCreateQuoteTemplateReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryCreateQuoteTemplateRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 生成询比价明细
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryCreateQuoteTemplateService")
public interface NsbdInquiryCreateQuoteTemplateService {

    /**
     * Serializes reqBO into the body of a POST to the prefix plus "createQuoteTemplate" and
     * returns the decoded response object.
     */
    @PostMapping("createQuoteTemplate")
    NsbdInquiryCreateQuoteTemplateRspBO createQuoteTemplate(@RequestBody NsbdInquiryCreateQuoteTemplateReqBO reqBO);
}
