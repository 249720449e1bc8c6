/*
 * Declares a second OpenFeign client for the ucc service that takes the same request and response
 * types as the push client but posts under its own interface path.
 */
package com.zenronix.nsbd.agr.api;

import com.zenronix.nsbd.agr.bo.NsbdAgrQueryAgreementExternaldockingReqBO;
import com.zenronix.nsbd.agr.bo.NsbdAgrQueryAgreementExternaldockingRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.agr.api.NsbdAgrQueryAgreementInfoExternaldockingService")
public interface NsbdAgrQueryAgreementInfoExternaldockingService {

    // The call resolves to the class-level prefix followed by queryAgreementExternaldocking, and
    // the argument is sent as the request body.
    @PostMapping("queryAgreementExternaldocking")
    NsbdAgrQueryAgreementExternaldockingRspBO queryAgreementExternaldocking(@RequestBody NsbdAgrQueryAgreementExternaldockingReqBO nsbdAgrQueryAgreementExternaldockingReqBO);

}
