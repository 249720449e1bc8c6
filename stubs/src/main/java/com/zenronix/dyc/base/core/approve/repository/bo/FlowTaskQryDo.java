package com.zenronix.dyc.base.core.approve.repository.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the base framework's flow task query: the tasks whose fields equal every
 * condition given; a condition left null matches every task.
 */
@Data
public class FlowTaskQryDo implements Serializable {

    private static final long serialVersionUID = -2605290457460470129L;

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
     * 结束标识 0：未结束 1：已结束
     */
    private Integer finishTag;
}
