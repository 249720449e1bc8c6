/*
 * Declares a Feign client bound to the service registered as ucc for ending quoting on an inquiry.
 * Its path is built from the group, the version and the fully qualified interface name, the same
 * scheme the controllers in this module map.
 */
package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryEndInquiryQuoteReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryEndInquiryQuoteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 询价单结束报价接口
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryEndInquiryQuoteService")
public interface NsbdInquiryEndInquiryQuoteService {

    /**
     * Posts the request BO as the JSON body to the endInquiryQuote segment under the class path
     * and returns the decoded response BO.
     */
    @PostMapping(value = "endInquiryQuote")
    public NsbdInquiryEndInquiryQuoteRspBO endInquiryQuote(@RequestBody NsbdInquiryEndInquiryQuoteReqBO nsbdInquiryEndInquiryQuoteReqBO);
}
