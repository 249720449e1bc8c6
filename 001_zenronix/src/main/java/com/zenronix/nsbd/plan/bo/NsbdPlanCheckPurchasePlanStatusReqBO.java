/*
 * Request to check a purchase plan's status, naming the plan only by its projectCode string.
 */
package com.zenronix.nsbd.plan.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 检查采购计划状态请求参数
 */
@Data
public class NsbdPlanCheckPurchasePlanStatusReqBO implements Serializable {

    private static final long serialVersionUID = -1858126405939418722L;

    /**
     * 项目编码
     */
    private String projectCode;
}
