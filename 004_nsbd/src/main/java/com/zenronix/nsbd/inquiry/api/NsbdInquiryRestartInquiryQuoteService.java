/*
 * Declares an OpenFeign client that maps one Java method onto a POST against the "ucc" service.
 */
package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryRestartInquiryQuoteReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryRestartInquiryQuoteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 重新询比价
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryRestartInquiryQuoteService")
public interface NsbdInquiryRestartInquiryQuoteService {

	/**
	 * Targets the prefix plus "restartInquiryQuote", sending the request object as the body and
	 * decoding the reply into the response type. The group and version inside the prefix must
	 * match the path the serving side maps.
	 */
	@PostMapping("restartInquiryQuote")
	NsbdInquiryRestartInquiryQuoteRspBO restartInquiryQuote(@RequestBody NsbdInquiryRestartInquiryQuoteReqBO reqBO);
}
