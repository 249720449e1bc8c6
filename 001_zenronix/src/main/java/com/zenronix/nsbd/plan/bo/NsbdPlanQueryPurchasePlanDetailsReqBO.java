/*
 * Request for one purchase plan's details; Lombok equality and hashing rest on purchasePlanId, its
 * only instance field.
 */
package com.zenronix.nsbd.plan.bo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 查询采购计划详情请求参数
 */
@Data
@EqualsAndHashCode
public class NsbdPlanQueryPurchasePlanDetailsReqBO implements Serializable {
    private static final long serialVersionUID = -6644560916416871364L;
    private Long purchasePlanId;
}
