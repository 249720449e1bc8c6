/*
 * Declares an OpenFeign client for the "ucc" service with one remote call, whose URL is the class
 * prefix followed by the method path.
 */
package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryPublishInquiryCommondityReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryPublishInquiryCommondityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 发布询价商品
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryPublishInquiryCommodityService")
public interface NsbdInquiryPublishInquiryCommodityService {

    /**
     * The path is "publishInquiry" rather than the wording of the interface name, and the server
     * matches this string. reqBO is sent as the JSON body.
     */
    @PostMapping("publishInquiry")
    NsbdInquiryPublishInquiryCommondityRspBO publishInquiry(@RequestBody NsbdInquiryPublishInquiryCommondityReqBO reqBO);
}
