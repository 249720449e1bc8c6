/*
 * OpenFeign client that POSTs a consultation service charge request to the "ucc" service and
 * returns the decoded reply; Spring supplies the implementing proxy at runtime.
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
 * The group and version here also appear in the path prefix below, so both must change together.
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.NsbdAddConsultationServiceChargeInfoService")
public interface NsbdAddConsultationServiceChargeInfoService {

    // Full path is the prefix above plus this segment; the request object travels as the body.
    @PostMapping(value = "addConsultationServiceChargeInfo")
    NsbdAddConsultationServiceChargeRspBO addConsultationServiceChargeInfo(@RequestBody NsbdAddConsultationServiceChargeInfoReqBO reqBO);
}
