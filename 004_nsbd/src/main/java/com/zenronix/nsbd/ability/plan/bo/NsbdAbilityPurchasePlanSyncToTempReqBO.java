/*
 * Request body for the sync-to-temp call; Lombok @Data gives each of its five fields a getter and
 * setter, and it is Serializable.
 */
package com.zenronix.nsbd.ability.plan.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class NsbdAbilityPurchasePlanSyncToTempReqBO implements Serializable {

	private static final long serialVersionUID = 3813843780120058878L;

	private String      extObjId;
	private String      extOriginalData;
	private Integer     dealResult;
	private String      dealResultDesc;
	private Long        tempId;
}
