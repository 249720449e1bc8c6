/*
 * Declares an OpenFeign client for the "ucc" service. The @TempServiceInfo group and version
 * values are the same "UCC_GROUP_DEV" and "3.3.0" that open the request path.
 */
package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryConfirmSupplierQuoteTotalPriceApiReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryConfirmSupplierQuoteTotalPriceApiRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 确认供应商总价
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryConfirmSupplierQuoteTotalPriceApiService")
public interface NsbdInquiryConfirmSupplierQuoteTotalPriceApiService {

	/**
	 * Posts the request object to the prefix plus "confirmSupplierQuoteTotalPrice" and returns the
	 * body converted to the response type. The caller waits until the remote reply has been
	 * decoded.
	 */
	@PostMapping("confirmSupplierQuoteTotalPrice")
	NsbdInquiryConfirmSupplierQuoteTotalPriceApiRspBO confirmSupplierQuoteTotalPrice(@RequestBody NsbdInquiryConfirmSupplierQuoteTotalPriceApiReqBO reqBO);
}
