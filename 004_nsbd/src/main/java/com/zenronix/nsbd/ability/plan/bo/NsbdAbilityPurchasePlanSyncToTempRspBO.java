/*
 * Reply to the sync-to-temp call; besides what its base class holds, it carries a tempId.
 */
package com.zenronix.nsbd.ability.plan.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;

import lombok.Data;

/**
 * 采购计划同步RspBO
 */
@Data
public class NsbdAbilityPurchasePlanSyncToTempRspBO extends DycBaseCentreRspBO {

	private static final long serialVersionUID = -3022556762142408657L;

	private Long tempId;
}
