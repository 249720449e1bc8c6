package com.zenronix.dyc.base.core.approve.repository.api;

import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskHandleDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskInfoDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskQryDo;

import java.util.List;

/**
 * Stand-in for the base framework's approval repository: it keeps the flow tasks of approvals so
 * the approval lists and details find them.
 */
public interface ApproveRepository {

    /**
     * Keeps the tasks given.
     */
    void addFlowTask(List<FlowTaskInfoDo> flowTaskInfoDos);

    /**
     * The kept tasks matching the query, newest first.
     */
    List<FlowTaskInfoDo> queryFlowTask(FlowTaskQryDo flowTaskQryDo);

    /**
     * Completes the open task named by taskInstId with the given result and remark.
     */
    void completeFlowTask(FlowTaskHandleDo flowTaskHandleDo);
}
