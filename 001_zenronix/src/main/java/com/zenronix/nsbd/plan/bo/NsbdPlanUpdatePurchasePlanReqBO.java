/*
 * Request to update a purchase plan: projectCode picks the plan, status is the value to set, and
 * inquiryId links the sourcing inquiry.
 */
package com.zenronix.nsbd.plan.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 更新采购计划信息请求参数
 */
@Data
public class NsbdPlanUpdatePurchasePlanReqBO implements Serializable {

    private static final long serialVersionUID = 2291754311605623397L;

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
