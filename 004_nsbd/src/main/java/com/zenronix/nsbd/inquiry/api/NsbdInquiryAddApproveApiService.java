package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryAddApproveApiReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryAddApproveApiRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 询价审批流提交
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryAddApproveApiService")
public interface NsbdInquiryAddApproveApiService {

	/**
	 * The full path is the class prefix plus "addApprove", e.g.
	 * "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryAddApproveApiService/addApprove".
	 * It must stay identical on both sides of the call.
	 */
	@PostMapping("addApprove")
	NsbdInquiryAddApproveApiRspBO addApprove(@RequestBody NsbdInquiryAddApproveApiReqBO reqBO);
}
