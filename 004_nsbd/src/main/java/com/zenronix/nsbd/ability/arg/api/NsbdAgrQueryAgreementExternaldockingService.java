/*
 * Feign client whose runtime proxy sends each pushCreateAgr call as an HTTP POST to the service
 * registered as ucc, with the request object as the body.
 */
package com.zenronix.nsbd.ability.arg.api;

import com.zenronix.nsbd.ability.arg.bo.NsbdAgrQueryAgreementExternaldockingReqBO;
import com.zenronix.nsbd.ability.arg.bo.NsbdAgrQueryAgreementExternaldockingRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The mapping path embeds this group, version and interface name, so keep them in step when any of
 * them changes.
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.ability.arg.api.NsbdAgrQueryAgreementExternaldockingService")
public interface NsbdAgrQueryAgreementExternaldockingService {
    /**
     * Posts to the class-level prefix followed by pushCreateAgr.
     */
    @PostMapping("pushCreateAgr")
    NsbdAgrQueryAgreementExternaldockingRspBO pushCreateAgr(@RequestBody NsbdAgrQueryAgreementExternaldockingReqBO reqBO);

}
