/*
 * Declares a Feign client contract on the ucc service for pulling supervise reports. Its
 * interface-level path combines group, version and the fully qualified interface name.
 */
package com.zenronix.nsbd.supervise.api;

import com.zenronix.nsbd.supervise.bo.NsbdSuperviseReportPullTaskReqBO;
import com.zenronix.nsbd.supervise.bo.NsbdSuperviseReportPullTaskRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 监督报告拉取
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.supervise.api.NsbdSuperviseReportPullTaskService")
public interface NsbdSuperviseReportPullTaskService {

    // The path segment pulSuperviseReportTask must match the provider's mapping exactly as
    // spelled. Renaming the Java method alone leaves the path unchanged.
    @PostMapping(value = "pulSuperviseReportTask")
    NsbdSuperviseReportPullTaskRespBO pulSuperviseReportTask(@RequestBody NsbdSuperviseReportPullTaskReqBO reqBO);
}
