/*
 * Declares an OpenFeign client for the "ucc" service that exposes one remote POST call, built from
 * the class prefix and the method path.
 */
package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquirySaveOrSubmitInquiryReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySaveOrSubmitInquiryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 提交询比价
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquirySubmitInquiryApiService")
public interface NsbdInquirySubmitInquiryApiService {

    /**
     * Posts to the prefix plus "submitInquiry". The body is the serialized
     * NsbdInquirySaveOrSubmitInquiryReqBO, and the reply is decoded into
     * NsbdInquirySaveOrSubmitInquiryRspBO.
     */
    @PostMapping("submitInquiry")
    NsbdInquirySaveOrSubmitInquiryRspBO submitInquiry(@RequestBody NsbdInquirySaveOrSubmitInquiryReqBO reqBO);
}
