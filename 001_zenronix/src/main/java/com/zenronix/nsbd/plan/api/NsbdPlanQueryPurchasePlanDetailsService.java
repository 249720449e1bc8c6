/*
 * Remote client for the "ucc" service that fetches the details of one purchase plan. It calls by
 * HTTP POST under a prefix made of the group, the version and this interface's full name.
 */
package com.zenronix.nsbd.plan.api;

import com.zenronix.nsbd.plan.bo.NsbdPlanQueryPurchasePlanDetailsReqBO;
import com.zenronix.nsbd.plan.bo.NsbdPlanQueryPurchasePlanDetailsRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询采购计划详情
 */
@TempServiceInfo(version = "3.3.0",group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.plan.api.NsbdPlanQueryPurchasePlanDetailsService")
public interface NsbdPlanQueryPurchasePlanDetailsService {

    // Posts the request, which carries only purchasePlanId, to queryPurchasePlanDetails; the
    // server must expose the same prefix and method path for the call to resolve.
    @PostMapping("queryPurchasePlanDetails")
    NsbdPlanQueryPurchasePlanDetailsRspBO queryPurchasePlanDetails(@RequestBody NsbdPlanQueryPurchasePlanDetailsReqBO nsbdPlanQueryPurchasePlanDetailsReqBO);
}
