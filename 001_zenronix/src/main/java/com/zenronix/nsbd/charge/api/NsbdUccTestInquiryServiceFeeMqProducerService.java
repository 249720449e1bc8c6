/*
 * OpenFeign client on the "ucc" service with one POST call that reuses the add-inquiry charge
 * request and response types, so the same payload can reach this endpoint as well.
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
 * This group and version also appear in the path prefix; change them in both places.
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.NsbdUccTestInquiryServiceFeeMqProducerService")
public interface NsbdUccTestInquiryServiceFeeMqProducerService {

    // Sends the request object as the POST body to the prefix followed by this segment.
    @PostMapping(value = "testInquiryServiceFeeMqProducer")
    NsbdAddInquiryServiceChargeRspBO testInquiryServiceFeeMqProducer(@RequestBody NsbdAddInquiryServiceChargeInfoReqBO reqBO);

}
