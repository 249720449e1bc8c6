/*
 * Declares a Feign client for the ucc service whose one call posts a stop-inquiry request and
 * returns the response object.
 */
package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryStopInquiryReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryStopInquiryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "UCC_GROUP_DEV", version = "3.3.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryStopInquiryService")
public interface NsbdInquiryStopInquiryService {
    /**
     * The path comes from the annotation value stopInquiry appended to the interface prefix, and
     * the parameter is sent whole as the request body.
     */
    @PostMapping(value = "stopInquiry")
    NsbdInquiryStopInquiryRspBO stopInquiry(@RequestBody NsbdInquiryStopInquiryReqBO stopInquiryReqBO);
}
