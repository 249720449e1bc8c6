/*
 * Declares an OpenFeign client for the "ucc" service with a single remote POST call.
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

/**
 * @description: 终止询比价
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryStopInquiryApiService")
public interface NsbdInquiryStopInquiryApiService {

	/**
	 * Sends reqBO as the body to the prefix plus "stopInquiry" and returns the decoded reply. The
	 * URL is the class-level group, version and interface name path followed by this segment, and
	 * the call waits for the remote answer.
	 */
	@PostMapping("stopInquiry")
	NsbdInquiryStopInquiryRspBO stopInquiry(@RequestBody NsbdInquiryStopInquiryReqBO reqBO);
}
