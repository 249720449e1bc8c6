/*
 * Declares an OpenFeign client for the "ucc" service. Its single method sends a POST built from
 * the class prefix and the method path, then decodes the reply.
 */
package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryPublishQuoteResultNoticeReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryPublishQuoteResultNoticeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 发布报价结果通知
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryPublishQuoteResultNoticeService")
public interface NsbdInquiryPublishQuoteResultNoticeService {

	/**
	 * Posts reqBO to the prefix plus "publishQuoteResultNotice". The response type is what the
	 * caller gets back once the remote call returns.
	 */
	@PostMapping("publishQuoteResultNotice")
	NsbdInquiryPublishQuoteResultNoticeRspBO publishQuoteResultNotice(@RequestBody NsbdInquiryPublishQuoteResultNoticeReqBO reqBO);
}
