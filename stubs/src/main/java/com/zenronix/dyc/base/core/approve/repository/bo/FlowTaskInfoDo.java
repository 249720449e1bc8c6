package com.zenronix.dyc.base.core.approve.repository.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Stand-in for the base framework's approval flow task: one task of one approval flow instance,
 * waiting for (finishTag 0) or done by (finishTag 1) one user, on one business object.
 */
@Data
public class FlowTaskInfoDo implements Serializable {

    private static final long serialVersionUID = 4217508519823474410L;

    /**
     * 流程实例id
     */
    private String procInstId;

    /**
     * 任务实例id
     */
    private String taskInstId;

    /**
     * 任务名称
     */
    private String taskName;

    /**
     * 业务单据id
     */
    private Long objId;

    /**
     * 业务单据类型
     */
    private Integer objType;

    /**
     * 任务处理人id
     */
    private Long taskUserId;

    /**
     * 任务处理人名称
     */
    private String taskUserName;

    /**
     * 结束标识 0：未结束 1：已结束
     */
    private Integer finishTag;

    /**
     * 处理结果
     */
    private String dealResult;

    /**
     * 处理意见
     */
    private String dealRemark;

    /**
     * 任务创建（提交审批）时间
     */
    private Date createTime;

    /**
     * 处理时间
     */
    private Date dealTime;
}
