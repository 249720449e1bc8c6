/*
 * Builds the current user's two approval lists, for inquiry applications and for quote results,
 * from workflow tasks. It loads the user's tasks of one object type and groups them by inquiry id
 * into pending, done and all maps, keeping the first task seen for each id. It counts the matching
 * inquiries for each tab, then pages the chosen tab's inquiries, newest first. Finally it copies
 * each row's task ids, task time and status labels onto the row. Paging and counting use the
 * inherited MyBatis-Plus page and count on the inquiry table.
 */
package com.zenronix.nsbd.repository.inquiry.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenronix.dyc.base.core.approve.repository.api.ApproveRepository;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskInfoDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskQryDo;
import com.zenronix.dyc.base.core.dictionary.bo.DictDataBo;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.dao.NsbdInquiryInfoMapper;
import com.zenronix.nsbd.po.NsbdInquiryInfoPO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryApproveInfoDO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryApprovePageReqDO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryApprovePageRspDO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryQueryInquiryApprovePageListReqDO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryQueryInquiryApprovePageListRspDO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryQueryQuoteResultApprovePageListReqDO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryQueryQuoteResultApprovePageListRspDO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInfoRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * 询价单信息仓储实现
 */
@Service
public class NsbdInquiryInfoRepositoryImpl extends ServiceImpl<NsbdInquiryInfoMapper, NsbdInquiryInfoPO>
        implements NsbdInquiryInfoRepository {

    /**
     * 页签：待我审批
     */
    private static final String TAB_PENDING = "1";

    /**
     * 页签：已审批
     */
    private static final String TAB_DONE = "2";

    /**
     * Source of workflow tasks, queried by object type and task user.
     */
    @Autowired
    private ApproveRepository approveRepository;

    /**
     * Application approvals: the shared helper fills a fresh result using the inquiry-application
     * object type.
     */
    @Override
    public NsbdInquiryQueryInquiryApprovePageListRspDO queryInquiryApprovePageList(NsbdInquiryQueryInquiryApprovePageListReqDO reqDO) {
        NsbdInquiryQueryInquiryApprovePageListRspDO rspDO = new NsbdInquiryQueryInquiryApprovePageListRspDO();
        queryApprovePage(reqDO, InquiryConstants.InquiryObjType.INQUIRY_APPROVAL_OBJ_TYPE, rspDO);
        return rspDO;
    }

    /**
     * Result approvals: the same helper with the quote-result object type, so only the task set
     * differs between the two lists.
     */
    @Override
    public NsbdInquiryQueryQuoteResultApprovePageListRspDO queryQuoteResultApprovePageList(NsbdInquiryQueryQuoteResultApprovePageListReqDO reqDO) {
        NsbdInquiryQueryQuoteResultApprovePageListRspDO rspDO = new NsbdInquiryQueryQuoteResultApprovePageListRspDO();
        queryApprovePage(reqDO, InquiryConstants.InquiryObjType.INQUIRY_RESULT_APPROVAL_OBJ_TYPE, rspDO);
        return rspDO;
    }

    /**
     * 按当前用户的审批任务（待我审批、已审批、全部）分页查询询价单，每单带上其最新的一条任务
     */
    private void queryApprovePage(NsbdInquiryApprovePageReqDO reqDO, Integer objType, NsbdInquiryApprovePageRspDO rspDO) {
        // Only this user's tasks of the given object type are loaded; the search filters are
        // applied later, on the inquiry table.
        FlowTaskQryDo qryDo = new FlowTaskQryDo();
        qryDo.setObjType(objType);
        qryDo.setTaskUserId(reqDO.getUserId());
        // 任务按创建时间倒序，每单只取最新的一条
        Map<Long, FlowTaskInfoDo> pending = new LinkedHashMap<>();
        // Done holds tasks whose finishTag is anything but 0, including null.
        Map<Long, FlowTaskInfoDo> done = new LinkedHashMap<>();
        Map<Long, FlowTaskInfoDo> all = new LinkedHashMap<>();
        // Tasks without an objId are skipped, since they cannot be tied to an inquiry.
        for (FlowTaskInfoDo task : approveRepository.queryFlowTask(qryDo)) {
            if (task.getObjId() == null) {
                continue;
            }
            (Integer.valueOf(0).equals(task.getFinishTag()) ? pending : done).putIfAbsent(task.getObjId(), task);
            // All keeps the first task per inquiry whatever its status. If the tasks for inquiry 7
            // arrive as finished then pending, done and all both hold the finished one and pending
            // holds the pending one, so inquiry 7 shows on both tabs but is counted once in all.
            all.putIfAbsent(task.getObjId(), task);
        }
        // Each tab total runs its own count with the same search filters, so the tab badges match
        // the current search, not just the task counts.
        rspDO.setOneRecordsTotal(count(reqDO, pending.keySet()));
        rspDO.setTwoRecordsTotal(count(reqDO, done.keySet()));
        rspDO.setAllRecordsTotal(count(reqDO, all.keySet()));

        // tabId "1" selects pending, "2" selects done, and any other value, null included, selects
        // all.
        Map<Long, FlowTaskInfoDo> tasks = TAB_PENDING.equals(reqDO.getTabId()) ? pending : TAB_DONE.equals(reqDO.getTabId()) ? done : all;
        // Defaults are set before the early return, so an empty tab still yields an empty row list
        // and zero totals rather than nulls.
        rspDO.setPageNo(reqDO.getPageNo());
        rspDO.setRows(new ArrayList<>());
        rspDO.setTotal(0);
        rspDO.setRecordsTotal(0);
        // With no tasks the page query is skipped; the id filter would have nothing to match.
        if (tasks.isEmpty()) {
            return;
        }
        // Only inquiries holding one of the chosen tasks are paged; they are ordered by the
        // inquiry's creation time, while each row later shows the task's creation time.
        Page<NsbdInquiryInfoPO> page = page(new Page<>(reqDO.getPageNo(), reqDO.getPageSize()),
                condition(reqDO, tasks.keySet()).orderByDesc(NsbdInquiryInfoPO::getCreateTime));
        // The purchase-form dictionary is loaded once per call and reused for every row.
        List<DictDataBo> purchaseForms = DictFrameworkUtils.getListByCenterAndPCode("UCC", "INQUIRY_PURCHASE_FORM");
        // A local formatter is used for each call; SimpleDateFormat must not be shared between
        // threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (NsbdInquiryInfoPO po : page.getRecords()) {
            // A JSON round trip copies the same-named properties from the stored inquiry into the
            // row; the task fields below then overwrite or add to them.
            NsbdInquiryApproveInfoDO row = JSON.parseObject(JSON.toJSONString(po), NsbdInquiryApproveInfoDO.class);
            // The lookup always finds a task, because the page was restricted to this map's ids.
            FlowTaskInfoDo task = tasks.get(po.getInquiryId());
            row.setTaskInstId(task.getTaskInstId());
            row.setProcInstId(task.getProcInstId());
            row.setCreateTime(task.getCreateTime());
            // The row's createTime becomes the task's creation time; the text form stays null when
            // that time is null.
            row.setCreateTimeStr(task.getCreateTime() == null ? null : format.format(task.getCreateTime()));
            row.setFinishTag(task.getFinishTag());
            // finishTag 0 gives the unfinished label; any other value, null included, gives the
            // finished label.
            row.setFinishTagStr(Integer.valueOf(0).equals(task.getFinishTag()) ? "未结束" : "已结束");
            row.setDealResult(task.getDealResult());
            // PASS and REJECT get their own labels; any other result, null included, gets the
            // in-progress label.
            row.setDealResultStr("PASS".equals(task.getDealResult()) ? "通过" : "REJECT".equals(task.getDealResult()) ? "拒绝" : "处理中");
            for (DictDataBo dict : purchaseForms) {
                // Codes are compared with String.valueOf, so a null purchaseForm becomes "null".
                // No match leaves purchaseFormStr unset, and the loop does not stop, so the last
                // matching entry wins.
                if (String.valueOf(po.getPurchaseForm()).equals(dict.getCode())) {
                    row.setPurchaseFormStr(dict.getValue());
                }
            }
            rspDO.getRows().add(row);
        }
        // total is the page count and recordsTotal the matching row count; both narrow long to
        // int.
        rspDO.setTotal((int) page.getPages());
        rspDO.setRecordsTotal((int) page.getTotal());
    }

    /**
     * Tab total for a set of inquiry ids; the inner count(wrapper) is the inherited MyBatis-Plus
     * count, not this method.
     */
    private int count(NsbdInquiryApprovePageReqDO reqDO, Collection<Long> inquiryIds) {
        // An empty id set returns 0 without running a query.
        return inquiryIds.isEmpty() ? 0 : (int) count(condition(reqDO, inquiryIds));
    }

    /**
     * 审批任务所属的、未删除的、满足查询条件的询价单
     */
    private LambdaQueryWrapper<NsbdInquiryInfoPO> condition(NsbdInquiryApprovePageReqDO reqDO, Collection<Long> inquiryIds) {
        // Shared by the counts and the page query, so tab totals and listed rows always use the
        // same filters.
        LambdaQueryWrapper<NsbdInquiryInfoPO> wrapper = new LambdaQueryWrapper<>();
        // The conditions are ids in the task set and delFlag 0. The three text filters are LIKE
        // matches and apply only when non-empty. The quote end time can be matched exactly and by
        // inclusive lower and upper bounds, each applied only when given.
        wrapper.in(NsbdInquiryInfoPO::getInquiryId, inquiryIds)
                .eq(NsbdInquiryInfoPO::getDelFlag, 0)
                .like(!ObjectUtils.isEmpty(reqDO.getInquiryNo()), NsbdInquiryInfoPO::getInquiryNo, reqDO.getInquiryNo())
                .like(!ObjectUtils.isEmpty(reqDO.getInquiryName()), NsbdInquiryInfoPO::getInquiryName, reqDO.getInquiryName())
                .like(!ObjectUtils.isEmpty(reqDO.getContactName()), NsbdInquiryInfoPO::getContactName, reqDO.getContactName())
                .eq(reqDO.getQuoteEndTime() != null, NsbdInquiryInfoPO::getQuoteEndTime, reqDO.getQuoteEndTime())
                .ge(reqDO.getQuoteEndTimeBegin() != null, NsbdInquiryInfoPO::getQuoteEndTime, reqDO.getQuoteEndTimeBegin())
                .le(reqDO.getQuoteEndTimeEnd() != null, NsbdInquiryInfoPO::getQuoteEndTime, reqDO.getQuoteEndTimeEnd());
        // No ordering is added here, so the counts stay plain and only the page query adds its
        // sort.
        return wrapper;
    }
}
