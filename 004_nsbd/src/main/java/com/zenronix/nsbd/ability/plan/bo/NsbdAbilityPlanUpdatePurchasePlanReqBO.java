/*
 * Request that sets a plan's status by project code, with the related inquiry id.
 */
package com.zenronix.nsbd.ability.plan.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 采购计划状态修改ReqBO
 */
@Data
public class NsbdAbilityPlanUpdatePurchasePlanReqBO implements Serializable {

	private static final long serialVersionUID = -5521683307420917313L;

	/**
	 * 项目编码
	 */
	private String projectCode;

	/**
	 * 计划状态
	 */
	private Integer status;

	/**
	 * 寻源Id
	 */
	private Long inquiryId;
}
