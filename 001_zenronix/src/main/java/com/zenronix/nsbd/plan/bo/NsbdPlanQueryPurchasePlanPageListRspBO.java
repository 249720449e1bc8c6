/*
 * Page response for the purchase plan list, binding the shared generic page response to
 * NsbdPlanPurchasePlanInfoBO rows without adding fields of its own.
 */
package com.zenronix.nsbd.plan.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 查询采购计划分页列表响应参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class NsbdPlanQueryPurchasePlanPageListRspBO extends DycBaseSaasPageRspBO<NsbdPlanPurchasePlanInfoBO> {
    private static final long serialVersionUID = 5434158796510885820L;
}
