/*
 * Exposes one remote operation of the "ucc" service as a Java method, with OpenFeign building the
 * HTTP request from the annotations on this interface.
 */
package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryChangeInquiryStateApiReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryChangeInquiryStateApiRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 询价状态更新服务（通用）
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryChangeInquiryStateApiService")
public interface NsbdInquiryChangeInquiryStateApiService {

	/**
	 * Sends reqBO as the POST body to the prefix plus "changeInquiryState". Renaming either path
	 * segment breaks routing unless the serving side is mapped to the same string.
	 */
	@PostMapping("changeInquiryState")
	NsbdInquiryChangeInquiryStateApiRspBO changeInquiryState(@RequestBody NsbdInquiryChangeInquiryStateApiReqBO reqBO);
}
