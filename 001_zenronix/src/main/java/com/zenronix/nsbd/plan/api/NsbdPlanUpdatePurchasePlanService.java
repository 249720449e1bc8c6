/*
 * Remote client for the "ucc" service that updates a purchase plan's information through one HTTP
 * POST under the group, version and interface-name prefix.
 */
package com.zenronix.nsbd.plan.api;

import com.zenronix.nsbd.plan.bo.NsbdPlanUpdatePurchasePlanReqBO;
import com.zenronix.nsbd.plan.bo.NsbdPlanUpdatePurchasePlanRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 更新采购计划信息
 */
@TempServiceInfo(version = "3.3.0",group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.plan.api.NsbdPlanUpdatePurchasePlanService")
public interface NsbdPlanUpdatePurchasePlanService {

    // Sends the update request as the POST body to updatePurchasePlan; the response adds no fields
    // to its base type, so the outcome is read from what that base carries.
    @PostMapping("updatePurchasePlan")
    NsbdPlanUpdatePurchasePlanRspBO updatePurchasePlan(@RequestBody NsbdPlanUpdatePurchasePlanReqBO nsbdPlanUpdatePurchasePlanReqBO);
}
