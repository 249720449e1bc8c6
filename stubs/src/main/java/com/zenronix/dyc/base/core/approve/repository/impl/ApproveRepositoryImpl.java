/*
 * Keeps flow tasks in an in-memory list for the life of this instance. Adding fills in any missing
 * ids, time and finish tag. A query filters on the conditions that are not null and sorts newest
 * first. Completing marks the first open task with that id as finished.
 */
package com.zenronix.dyc.base.core.approve.repository.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.base.core.approve.repository.api.ApproveRepository;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskHandleDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskInfoDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskQryDo;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * Stand-in for the base framework's approval repository: flow tasks are kept in this process.
 * A task added without ids, time or finish tag gets fresh ids, the current time and finishTag 0.
 */
@Component
public class ApproveRepositoryImpl implements ApproveRepository {

    private final List<FlowTaskInfoDo> tasks = new CopyOnWriteArrayList<>();

    @Override
    public void addFlowTask(List<FlowTaskInfoDo> flowTaskInfoDos) {
        if (flowTaskInfoDos == null) {
            return;
        }
        for (FlowTaskInfoDo task : flowTaskInfoDos) {
            if (task.getProcInstId() == null) {
                task.setProcInstId(UUID.randomUUID().toString());
            }
            if (task.getTaskInstId() == null) {
                task.setTaskInstId(UUID.randomUUID().toString());
            }
            if (task.getCreateTime() == null) {
                task.setCreateTime(new Date());
            }
            if (task.getFinishTag() == null) {
                task.setFinishTag(0);
            }
            tasks.add(task);
        }
    }

    @Override
    public List<FlowTaskInfoDo> queryFlowTask(FlowTaskQryDo qry) {
        return new ArrayList<>(tasks).stream()
                .filter(t -> qry.getObjId() == null || Objects.equals(qry.getObjId(), t.getObjId()))
                .filter(t -> qry.getObjType() == null || Objects.equals(qry.getObjType(), t.getObjType()))
                .filter(t -> qry.getTaskUserId() == null || Objects.equals(qry.getTaskUserId(), t.getTaskUserId()))
                .filter(t -> qry.getFinishTag() == null || Objects.equals(qry.getFinishTag(), t.getFinishTag()))
                .sorted(Comparator.comparing(FlowTaskInfoDo::getCreateTime).reversed())
                .collect(Collectors.toList());
    }

    @Override
    public void completeFlowTask(FlowTaskHandleDo handle) {
        FlowTaskInfoDo task = tasks.stream()
                .filter(t -> Objects.equals(handle.getTaskInstId(), t.getTaskInstId()) && Objects.equals(0, t.getFinishTag()))
                .findFirst()
                .orElseThrow(() -> new ZTBusinessException("审批任务不存在或已处理"));
        task.setFinishTag(1);
        task.setDealResult(handle.getDealResult());
        task.setDealRemark(handle.getDealRemark());
        task.setDealTime(new Date());
    }
}
