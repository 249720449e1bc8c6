/*
 * Remote client for the "ucc" service that checks whether a purchase plan may still be changed or
 * cancelled. It calls by HTTP POST under a path built from the group, the version and this
 * interface's full name.
 */
package com.zenronix.nsbd.plan.api;

import com.zenronix.nsbd.plan.bo.NsbdPlanCheckPurchasePlanStatusReqBO;
import com.zenronix.nsbd.plan.bo.NsbdPlanCheckPurchasePlanStatusRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 检查采购计划状态能否修改和取消
 */
@TempServiceInfo(version = "3.3.0",group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.plan.api.NsbdPlanCheckPurchasePlanStatusService")
public interface NsbdPlanCheckPurchasePlanStatusService {

    // Sends the request object as the POST body to checkPurchasePlan; the answer comes back in the
    // response's isCancellation flag.
    @PostMapping("checkPurchasePlan")
    NsbdPlanCheckPurchasePlanStatusRspBO checkPurchasePlan(@RequestBody NsbdPlanCheckPurchasePlanStatusReqBO checkPurchasePlanStatusReqBO);
}
