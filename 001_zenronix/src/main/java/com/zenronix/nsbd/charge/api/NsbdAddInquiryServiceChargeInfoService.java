/*
 * OpenFeign client for the "ucc" service that POSTs an inquiry service charge request and maps the
 * reply into a response object, with Spring generating the implementation.
 */
package com.zenronix.nsbd.charge.api;

import com.zenronix.nsbd.charge.bo.NsbdAddInquiryServiceChargeInfoReqBO;
import com.zenronix.nsbd.charge.bo.NsbdAddInquiryServiceChargeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Keep this group and version in step with the same values repeated in the request path prefix.
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.NsbdAddInquiryServiceChargeInfoService")
public interface NsbdAddInquiryServiceChargeInfoService {

    // Called at the prefix plus this segment; the argument is written into the POST body.
    @PostMapping(value = "addInquiryServiceChargeInfo")
    NsbdAddInquiryServiceChargeRspBO addInquiryServiceChargeInfo(@RequestBody NsbdAddInquiryServiceChargeInfoReqBO reqBO);
}
