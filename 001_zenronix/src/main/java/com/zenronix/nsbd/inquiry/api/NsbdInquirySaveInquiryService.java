/*
 * Gives callers a Feign proxy to the ucc service whose one call posts the save request as the body
 * and returns the save response object.
 */
package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquirySaveInquiryReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySaveInquiryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @comment: 保存询价信息
 */
@TempServiceInfo(group = "UCC_GROUP_DEV", version = "3.3.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquirySaveInquiryService")
public interface NsbdInquirySaveInquiryService {
    /**
     * The request object is serialized into the HTTP body and posted to saveInquiry under the
     * interface prefix, and the caller receives the deserialized response.
     */
    @PostMapping(value = "saveInquiry")
    NsbdInquirySaveInquiryRspBO saveInquiry(@RequestBody NsbdInquirySaveInquiryReqBO saveInquiryReqBO);
}
