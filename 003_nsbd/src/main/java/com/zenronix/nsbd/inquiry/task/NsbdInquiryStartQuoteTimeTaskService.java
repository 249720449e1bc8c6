/*
 * Declares the remote start-quote contract as a Feign client on the ucc service. It posts to the
 * group/version/interface path followed by startQuote. That full path must stay identical to the
 * implementing controller's mapping, or calls will not reach it.
 */
package com.zenronix.nsbd.inquiry.task;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryStartQuoteTimeTaskReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryStartQuoteTimeTaskRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.task.NsbdInquiryStartQuoteTimeTaskService")
public interface NsbdInquiryStartQuoteTimeTaskService {

    // The startQuote segment is appended to the interface-level path.
    @PostMapping(value = "startQuote")
    NsbdInquiryStartQuoteTimeTaskRspBO startQuote(@RequestBody NsbdInquiryStartQuoteTimeTaskReqBO reqBO);
}
