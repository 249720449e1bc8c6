/*
 * Response to a purchase plan update; it adds no fields, so callers read the result from the
 * shared response base.
 */
package com.zenronix.nsbd.plan.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 更新采购计划信息
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class NsbdPlanUpdatePurchasePlanRspBO extends DycBaseSaasRspBO {
    private static final long serialVersionUID = -3802982285776145897L;
}
