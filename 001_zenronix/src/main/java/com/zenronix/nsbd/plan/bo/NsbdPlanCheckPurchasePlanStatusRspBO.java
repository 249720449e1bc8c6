/*
 * Response to the plan status check, adding one flag to the shared response base.
 */
package com.zenronix.nsbd.plan.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 检查采购计划状态能否修改和取消
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class NsbdPlanCheckPurchasePlanStatusRspBO extends DycBaseSaasRspBO {
    private static final long serialVersionUID = 5420584094407872162L;

    /**
     * Boxed, so it can be null when no answer is set.
     */
    private Boolean isCancellation;
}
