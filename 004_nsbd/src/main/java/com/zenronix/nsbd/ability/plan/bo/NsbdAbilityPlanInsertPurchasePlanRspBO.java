/*
 * Reply to the insert call; besides what its base class holds, it returns the added plan's ID.
 */
package com.zenronix.nsbd.ability.plan.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;

import lombok.Data;

@Data
public class NsbdAbilityPlanInsertPurchasePlanRspBO extends DycBaseCentreRspBO {

	private static final long serialVersionUID = 4671779238761302720L;

	/**
	 * 采购计划ID
	 */
	private Long purchasePlanId;

}
