/*
 * Declares a Feign client contract on the ucc service for the SKU supervise task. It is registered
 * under group UCC_GROUP_DEV, version 3.3.0, for Spring Cloud invocation.
 */
package com.zenronix.nsbd.supervise.api;

import com.zenronix.nsbd.supervise.bo.NsbdSkuSuperviseTaskReqBO;
import com.zenronix.nsbd.supervise.bo.NsbdSkuSuperviseTaskRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.supervise.api.NsbdSkuSuperviseTaskService")
public interface NsbdSkuSuperviseTaskService {

    // Resolves to POST on the interface path plus superviseTask. The provider must map the same
    // full path to receive the request body.
    @PostMapping(value = "superviseTask")
    NsbdSkuSuperviseTaskRespBO superviseTask(@RequestBody NsbdSkuSuperviseTaskReqBO reqBO);
}
