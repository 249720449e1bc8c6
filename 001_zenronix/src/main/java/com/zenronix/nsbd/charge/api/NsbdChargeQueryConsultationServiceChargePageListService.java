/*
 * OpenFeign client that asks the "ucc" service for a page of consultation service charges: the
 * query object is POSTed and the reply is decoded into a page-list response. Spring generates the
 * proxy that performs the call, so callers only inject this interface.
 */
package com.zenronix.nsbd.charge.api;

import com.zenronix.nsbd.charge.bo.NsbdChargeQueryConsultationServiceChargePageListReqBO;
import com.zenronix.nsbd.charge.bo.NsbdChargeQueryConsultationServiceChargePageListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * As with the other charge clients, the group and version here must match the path prefix on the
 * next annotation.
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.NsbdChargeQueryConsultationServiceChargePageListService")
public interface NsbdChargeQueryConsultationServiceChargePageListService {
    // Target path is the type-level prefix followed by this segment, with the query sent as the
    // body.
    @PostMapping(value = "queryConsultationServiceChargePageList")
    NsbdChargeQueryConsultationServiceChargePageListRspBO queryConsultationServiceChargePageList(@RequestBody NsbdChargeQueryConsultationServiceChargePageListReqBO reqBO);
}
