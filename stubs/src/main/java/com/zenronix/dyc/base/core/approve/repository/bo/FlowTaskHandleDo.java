package com.zenronix.dyc.base.core.approve.repository.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the base framework's flow task handling: who completes which task, with what
 * result and remark.
 */
@Data
public class FlowTaskHandleDo implements Serializable {

    private static final long serialVersionUID = -6730985412264310981L;

    /**
     * 任务实例id
     */
    private String taskInstId;

    /**
     * 流程类型
     */
    private String procType;

    /**
     * 中心编码
     */
    private String centerCode;

    /**
     * 处理人id
     */
    private Long dealUserId;

    /**
     * 处理人名称
     */
    private String dealUserName;

    /**
     * 处理人机构id
     */
    private Long dealUserOrgId;

    /**
     * 处理人机构名称
     */
    private String dealUserOrgName;

    /**
     * 处理人单位id
     */
    private Long dealUserCompanyId;

    /**
     * 处理人单位名称
     */
    private String dealUserCompanyName;

    /**
     * 处理人机构路径
     */
    private String dealUserOrgPath;

    /**
     * 处理结果 PASS / REJECT
     */
    private String dealResult;

    /**
     * 处理意见
     */
    private String dealRemark;

    /**
     * 环节判断
     */
    private String linkJudge;

    /**
     * 是否结束
     */
    private Boolean isFinish;
}
