/*
 * Declares an OpenFeign client that updates a purchase plan by posting the request object as a
 * JSON body to the ucc service. The reply adds no fields to its base class.
 */
package com.zenronix.nsbd.ability.plan.api;

import com.zenronix.nsbd.ability.plan.bo.NsbdAbilityPlanUpdatePurchasePlanReqBO;
import com.zenronix.nsbd.ability.plan.bo.NsbdAbilityPlanUpdatePurchasePlanRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.ability.plan.api.NsbdAbilityPlanUpdatePurchasePlanService")
public interface NsbdAbilityPlanUpdatePurchasePlanService {

	// The full call path is the interface-level prefix followed by updatePurchasePlan, so renaming
	// either changes the endpoint the client reaches.
	@PostMapping("updatePurchasePlan")
	NsbdAbilityPlanUpdatePurchasePlanRspBO updatePurchasePlan(@RequestBody NsbdAbilityPlanUpdatePurchasePlanReqBO reqBO);
}
