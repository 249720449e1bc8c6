/*
 * Declares an OpenFeign client bound to the "ucc" service, so the single method below becomes one
 * remote HTTP POST rather than a local call.
 */
package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryApproveInquiryApiReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryApproveInquiryApiRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 询价审批
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryApproveInquiryApiService")
public interface NsbdInquiryApproveInquiryApiService {

    /**
     * The final URL is the class prefix plus "approveInquiry". The request object is serialized
     * into the body, and the reply is deserialized into the response type.
     */
    @PostMapping("approveInquiry")
    NsbdInquiryApproveInquiryApiRspBO approveInquiry(@RequestBody NsbdInquiryApproveInquiryApiReqBO reqBO);
}
