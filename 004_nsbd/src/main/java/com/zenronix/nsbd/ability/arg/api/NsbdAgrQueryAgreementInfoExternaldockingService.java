/*
 * Feign client whose runtime proxy sends each queryAgreementExternaldocking call as an HTTP POST
 * to the service registered as ucc and reads the response body into the response object.
 */
package com.zenronix.nsbd.ability.arg.api;

import com.zenronix.nsbd.ability.arg.bo.NsbdAgrQueryAgreementInfoExternaldockingReqBO;
import com.zenronix.nsbd.ability.arg.bo.NsbdAgrQueryAgreementInfoExternaldockingRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here match the first two segments of the request path prefix below.
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.ability.arg.api.NsbdAgrQueryAgreementInfoExternaldockingService")
public interface NsbdAgrQueryAgreementInfoExternaldockingService {
    /**
     * The full path is the class-level prefix followed by queryAgreementExternaldocking.
     */
    @PostMapping("queryAgreementExternaldocking")
    NsbdAgrQueryAgreementInfoExternaldockingRspBO queryAgreementExternaldocking(@RequestBody NsbdAgrQueryAgreementInfoExternaldockingReqBO reqBO);

}
