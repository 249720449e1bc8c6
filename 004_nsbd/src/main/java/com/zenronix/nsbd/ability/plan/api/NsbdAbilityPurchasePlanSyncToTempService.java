/*
 * Declares an OpenFeign client that posts extObjId, extOriginalData, dealResult, dealResultDesc
 * and tempId to the ucc service and gets back a reply holding a tempId.
 */
package com.zenronix.nsbd.ability.plan.api;

import com.zenronix.nsbd.ability.plan.bo.NsbdAbilityPurchasePlanSyncToTempReqBO;
import com.zenronix.nsbd.ability.plan.bo.NsbdAbilityPurchasePlanSyncToTempRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.ability.plan.api.NsbdAbilityPurchasePlanSyncToTempService")
public interface NsbdAbilityPurchasePlanSyncToTempService {

	// The full call path is the interface-level prefix followed by syncToTemp, so renaming either
	// changes the endpoint the client reaches.
	@PostMapping("syncToTemp")
	NsbdAbilityPurchasePlanSyncToTempRspBO syncToTemp(@RequestBody NsbdAbilityPurchasePlanSyncToTempReqBO reqBO);
}
