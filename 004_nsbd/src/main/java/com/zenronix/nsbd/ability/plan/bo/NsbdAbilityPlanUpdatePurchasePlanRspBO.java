/*
 * Reply to the update call; it adds no fields, so only what its base class holds is returned.
 */
package com.zenronix.nsbd.ability.plan.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;

import lombok.Data;

@Data
public class NsbdAbilityPlanUpdatePurchasePlanRspBO extends DycBaseCentreRspBO {

	private static final long serialVersionUID = 1073868240322424268L;

}
