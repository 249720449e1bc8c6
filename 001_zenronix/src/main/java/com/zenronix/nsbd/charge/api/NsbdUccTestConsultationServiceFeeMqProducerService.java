/*
 * OpenFeign client on the "ucc" service whose single POST call takes and returns the same request
 * and response types as the add-consultation charge client, so a caller can pass one payload to
 * either endpoint.
 */
package com.zenronix.nsbd.charge.api;

import com.zenronix.nsbd.charge.bo.NsbdAddConsultationServiceChargeInfoReqBO;
import com.zenronix.nsbd.charge.bo.NsbdAddConsultationServiceChargeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version must match the ones embedded in the path prefix below.
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.NsbdUccTestConsultationServiceFeeMqProducerService")
public interface NsbdUccTestConsultationServiceFeeMqProducerService {

    // The request object is sent as the body to the prefix plus this segment.
    @PostMapping(value = "testConsultationServiceFeeMqProducer")
    NsbdAddConsultationServiceChargeRspBO testConsultationServiceFeeMqProducer(@RequestBody NsbdAddConsultationServiceChargeInfoReqBO reqBO);

}
