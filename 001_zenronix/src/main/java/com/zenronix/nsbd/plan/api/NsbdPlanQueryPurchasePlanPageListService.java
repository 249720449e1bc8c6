/*
 * Remote client for the "ucc" service that returns one page of purchase plans matching the filters
 * in the request. It posts under the same group, version and interface-name path prefix as the
 * other plan clients.
 */
package com.zenronix.nsbd.plan.api;

import com.zenronix.nsbd.plan.bo.NsbdPlanQueryPurchasePlanPageListReqBO;
import com.zenronix.nsbd.plan.bo.NsbdPlanQueryPurchasePlanPageListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询采购计划分页列表
 */
@TempServiceInfo(version = "3.3.0",group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.plan.api.NsbdPlanQueryPurchasePlanPageListService")
public interface NsbdPlanQueryPurchasePlanPageListService {

    // Posts the filter and paging fields to queryPurchasePlanPageList; each row comes back as a
    // NsbdPlanPurchasePlanInfoBO item inside the page response.
    @PostMapping("queryPurchasePlanPageList")
    NsbdPlanQueryPurchasePlanPageListRspBO queryPurchasePlanPageList(@RequestBody NsbdPlanQueryPurchasePlanPageListReqBO reqBO);
}
