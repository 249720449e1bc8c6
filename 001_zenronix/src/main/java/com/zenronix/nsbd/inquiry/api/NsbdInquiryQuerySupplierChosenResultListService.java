/*
 * Declares a Feign client for the ucc service with two calls on supplier chosen results, one at
 * item level and one at list level. Each call posts its own request object under the same
 * interface prefix and returns its own response type, and the two calls share no state.
 */
package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierChosenResultItemListReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierChosenResultItemListRspBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierChosenResultListReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierChosenResultListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "UCC_GROUP_DEV", version = "3.3.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQuerySupplierChosenResultListService")
public interface NsbdInquiryQuerySupplierChosenResultListService {
    /**
     * Only the final path segment separates this call from the list call below:
     * querySupplierChosenResultItemList versus querySupplierChosenResultList.
     */
    @PostMapping(value = "querySupplierChosenResultItemList")
    NsbdInquiryQuerySupplierChosenResultItemListRspBO querySupplierChosenResultItemList(@RequestBody NsbdInquiryQuerySupplierChosenResultItemListReqBO reqBO);

    @PostMapping(value = "querySupplierChosenResultList")
    NsbdInquiryQuerySupplierChosenResultListRspBO querySupplierChosenResultList(@RequestBody NsbdInquiryQuerySupplierChosenResultListReqBO reqBO);
}
