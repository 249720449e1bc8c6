/*
 * Declares a Spring Cloud OpenFeign client that adds a purchase plan by posting the request object
 * as a JSON body to the service registered as ucc and reading the reply, which carries the new
 * plan's ID.
 */
package com.zenronix.nsbd.ability.plan.api;

import com.zenronix.nsbd.ability.plan.bo.NsbdAbilityPlanInsertPurchasePlanReqBO;
import com.zenronix.nsbd.ability.plan.bo.NsbdAbilityPlanInsertPurchasePlanRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The interface-level path prefix repeats this group and version, so changing one without the
 * other makes them disagree.
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.ability.plan.api.NsbdAbilityPlanInsertPurchasePlanService")
public interface NsbdAbilityPlanInsertPurchasePlanService {

	/**
	 * 采购计划新增接口
	 *
	 * @param reqBO 接口入参
	 * @return 接口出参
	 */
	@PostMapping("insertPurchasePlan")
	NsbdAbilityPlanInsertPurchasePlanRspBO insertPurchasePlan(@RequestBody NsbdAbilityPlanInsertPurchasePlanReqBO reqBO);
}
