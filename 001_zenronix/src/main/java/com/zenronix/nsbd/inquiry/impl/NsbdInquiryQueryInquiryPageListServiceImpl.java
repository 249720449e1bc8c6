/*
 * Serves a paged inquiry list for one of six tabs chosen by tabId, plus the request user's pending
 * and inquiring counts on tabs other than 1005 and 1006. queryInquiryPageList validates tabId,
 * builds and runs the page query in getNsbdInquiryInfoPOPage, then calls selectCount, and finally
 * copies the page into the response. The tab decides the status filter, whether rows are limited
 * to the request user, and the default sort. The optional request filters are added on top of
 * that. The count queries use their own wrappers and take the optional filters only when their tab
 * is the one being viewed.
 */
package com.zenronix.nsbd.inquiry.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryQueryInquiryPageListService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryInquiryInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryInquiryPageListReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryInquiryPageListRspBO;
import com.zenronix.nsbd.po.NsbdInquiryInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInfoRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Transactional
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQueryInquiryPageListService")
public class NsbdInquiryQueryInquiryPageListServiceImpl implements NsbdInquiryQueryInquiryPageListService {

    /**
     * The one repository serves the page query and both count queries.
     */
    @Autowired
    private NsbdInquiryInfoRepository nsbdInquiryInfoRepository;

    /**
     * Returns pageNo echoed from the request, recordsTotal as the matching row count and total as
     * the number of pages; for example, 45 matches with pageSize 10 give recordsTotal 45 and total
     * 5.
     */
    @Override
    @PostMapping("queryInquiryPageList")
    public NsbdInquiryQueryInquiryPageListRspBO queryInquiryPageList(@RequestBody NsbdInquiryQueryInquiryPageListReqBO reqBO) {
        //校验查询类型
        NsbdInquiryQueryInquiryPageListRspBO rspBO = new NsbdInquiryQueryInquiryPageListRspBO();
        // Runs before anything else reads tabId, so the equals call below and the switch never see
        // a null or empty tabId.
        checkTabId(reqBO);
        //根据前端传递的tabId来查询询价单信息
        Page<NsbdInquiryInfoPO> listPagePO = getNsbdInquiryInfoPOPage(reqBO);
        // Tabs 1005 and 1006 are announcement lists whose page query has no user filter, so they
        // get no pending or inquiring counts and those response fields stay unset.
        if (!"1005".equals(reqBO.getTabId()) && !reqBO.getTabId().equals("1006")) {
            selectCount(rspBO, reqBO);
        }
        // The counts are already set by this point, so an empty page still returns them, with
        // pageNo echoed and both totals set to 0.
        if (CollectionUtils.isEmpty(listPagePO.getRecords())) {
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(0);
            rspBO.setRows(new ArrayList<>());
            return rspBO;
        }
        // The JSON round trip copies each PO into a BO by matching property names; PO fields with
        // no BO counterpart are not carried over.
        List<NsbdInquiryInquiryInfoBO> rows = JSON.parseArray(JSON.toJSONString(listPagePO.getRecords()), NsbdInquiryInquiryInfoBO.class);
        // Translation runs on the converted BO list, so it works on the objects that go into the
        // response.
        DictFrameworkUtils.translateListByAnnotation(rows);
        rspBO.setPageNo(reqBO.getPageNo());
        // getTotal is the matching row count, and getPages is the page count derived from it and
        // pageSize; both are longs cast to int.
        rspBO.setRecordsTotal((int) listPagePO.getTotal());
        rspBO.setRows(rows);
        rspBO.setTotal((int) listPagePO.getPages());
        return rspBO;
    }

    /**
     * 获取待处理和询价中的数量
     */
    private void selectCount(NsbdInquiryQueryInquiryPageListRspBO rspBO, NsbdInquiryQueryInquiryPageListReqBO reqBO) {
        // Pending count covers non-deleted rows created by the request user whose status is one of
        // the four statuses that tab 1001 lists.
        QueryWrapper<NsbdInquiryInfoPO> pendIngCountQueryWrapper = new QueryWrapper<>();
        pendIngCountQueryWrapper.lambda().eq(NsbdInquiryInfoPO::getCreateUserId, reqBO.getUserId());
        pendIngCountQueryWrapper.lambda().eq(NsbdInquiryInfoPO::getDelFlag, 0);
        pendIngCountQueryWrapper.lambda().in(NsbdInquiryInfoPO::getInquiryStatus,
                InquiryConstants.InquiryStatus.INQUIRY_STATUS_DRAFT,
                InquiryConstants.InquiryStatus.INQUIRY_STATUS_APPROVAL,
                InquiryConstants.InquiryStatus.INQUIRY_STATUS_APPROVAL_REJECT,
                InquiryConstants.InquiryStatus.INQUIRY_STATUS_TO_BE_PUBLISHED
        );
        // The optional filters narrow a count only when its own tab is being viewed; on tabs 1003
        // and 1004 both counts ignore them entirely.
        if ("1001".equals(reqBO.getTabId())) {
            addSelectCondition(pendIngCountQueryWrapper, reqBO);
        }
        Long pendIngNum = nsbdInquiryInfoRepository.count(pendIngCountQueryWrapper);
        // Converts the Long to int through its string form; a count beyond int range would throw
        // NumberFormatException.
        rspBO.setPendIngNum(Integer.parseInt(pendIngNum.toString()));
        //获取询价中的数量
        QueryWrapper<NsbdInquiryInfoPO> inquiringCountQueryWrapper = new QueryWrapper<>();
        // Inquiring count uses the same six statuses and user filter as tab 1002.
        inquiringCountQueryWrapper.lambda().eq(NsbdInquiryInfoPO::getDelFlag, 0);
        inquiringCountQueryWrapper.lambda().eq(NsbdInquiryInfoPO::getCreateUserId, reqBO.getUserId());
        inquiringCountQueryWrapper.lambda().in(NsbdInquiryInfoPO::getInquiryStatus,
                InquiryConstants.InquiryStatus.INQUIRY_STATUS_NOT_STARTED,
                InquiryConstants.InquiryStatus.INQUIRY_STATUS_QUOTING,
                InquiryConstants.InquiryStatus.INQUIRY_STATUS_TO_BE_CONFIRMED,
                InquiryConstants.InquiryStatus.INQUIRY_STATUS_INQUIRY_RESULT_APPROVAL,
                InquiryConstants.InquiryStatus.INQUIRY_STATUS_INQUIRY_RESULT_APPROVAL_REJECT,
                InquiryConstants.InquiryStatus.INQUIRY_STATUS_RESULT_TO_BE_PUBLISHED);
        if ("1002".equals(reqBO.getTabId())) {
            addSelectCondition(inquiringCountQueryWrapper, reqBO);
        }
        Long inquiringNum = nsbdInquiryInfoRepository.count(inquiringCountQueryWrapper);
        rspBO.setInquiringNum(Integer.parseInt(inquiringNum.toString()));

    }


    /**
     * Adds the request's optional filters to a count wrapper: like matches on number and name, an
     * inclusive quote-end range, and exact purchase form and status. It mirrors the filter block
     * in getNsbdInquiryInfoPOPage but leaves out the supplier-mode list and the publish-time
     * filters, so a count can differ from the same tab's recordsTotal.
     */
    private void addSelectCondition(QueryWrapper<NsbdInquiryInfoPO> queryCountWrapper, NsbdInquiryQueryInquiryPageListReqBO reqBO) {
        if (!ObjectUtils.isEmpty(reqBO.getInquiryNo())) {
            queryCountWrapper.lambda().like(NsbdInquiryInfoPO::getInquiryNo, reqBO.getInquiryNo());
        }
        if (!ObjectUtils.isEmpty(reqBO.getInquiryName())) {
            queryCountWrapper.lambda().like(NsbdInquiryInfoPO::getInquiryName, reqBO.getInquiryName());
        }
        if (!ObjectUtils.isEmpty(reqBO.getQuoteEndStartTime())) {
            queryCountWrapper.lambda().ge(NsbdInquiryInfoPO::getQuoteEndTime, reqBO.getQuoteEndStartTime());
        }
        if (!ObjectUtils.isEmpty(reqBO.getQuoteEndEndTime())) {
            queryCountWrapper.lambda().le(NsbdInquiryInfoPO::getQuoteEndTime, reqBO.getQuoteEndEndTime());
        }
        if (!ObjectUtils.isEmpty(reqBO.getPurchaseForm())) {
            queryCountWrapper.lambda().eq(NsbdInquiryInfoPO::getPurchaseForm, reqBO.getPurchaseForm());
        }
        if (!ObjectUtils.isEmpty(reqBO.getInquiryStatus())) {
            // This eq is ANDed with the wrapper's status IN list, so a status outside that list
            // gives a count of zero.
            queryCountWrapper.lambda().eq(NsbdInquiryInfoPO::getInquiryStatus, reqBO.getInquiryStatus());
        }
    }

    /**
     * 校验查询类型
     */
    private void checkTabId(NsbdInquiryQueryInquiryPageListReqBO reqBO) {
        // ObjectUtils.isEmpty is true for both null and an empty string, so either one is rejected
        // here.
        if (ObjectUtils.isEmpty(reqBO.getTabId())) {
            throw new ZTBusinessException("tabId不能为空");
        }
    }

    /**
     * 分页查询出询价信息
     */
    private Page<NsbdInquiryInfoPO> getNsbdInquiryInfoPOPage(NsbdInquiryQueryInquiryPageListReqBO reqBO) {
        // The page is built from the request's pageNo and pageSize and filled by the repository
        // call at the end.
        Page<NsbdInquiryInfoPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        QueryWrapper<NsbdInquiryInfoPO> queryWrapper = new QueryWrapper<>();
        // Tabs 1001, 1003 and 1004 go through userIdAndOrderBy for the user filter and create-time
        // sort. Tab 1002 adds the same user filter inline but sorts by quote end time. Tabs 1005
        // and 1006 have neither a user filter nor a fixed sort.
        switch (reqBO.getTabId()) {
            case "1001":
                //初建查询，询价单未审批或需要进行重新提交审批
                queryWrapper.lambda().in(NsbdInquiryInfoPO::getInquiryStatus,
                        InquiryConstants.InquiryStatus.INQUIRY_STATUS_DRAFT,
                        InquiryConstants.InquiryStatus.INQUIRY_STATUS_APPROVAL,
                        InquiryConstants.InquiryStatus.INQUIRY_STATUS_APPROVAL_REJECT,
                        InquiryConstants.InquiryStatus.INQUIRY_STATUS_TO_BE_PUBLISHED);
                userIdAndOrderBy(queryWrapper, reqBO);
                break;
            case "1002":
                //已建询价列表, 询价单已发布处于询价状态
                queryWrapper.lambda().in(NsbdInquiryInfoPO::getInquiryStatus,
                                InquiryConstants.InquiryStatus.INQUIRY_STATUS_NOT_STARTED,
                                InquiryConstants.InquiryStatus.INQUIRY_STATUS_QUOTING,
                                InquiryConstants.InquiryStatus.INQUIRY_STATUS_TO_BE_CONFIRMED,
                                InquiryConstants.InquiryStatus.INQUIRY_STATUS_INQUIRY_RESULT_APPROVAL,
                                InquiryConstants.InquiryStatus.INQUIRY_STATUS_INQUIRY_RESULT_APPROVAL_REJECT,
                                InquiryConstants.InquiryStatus.INQUIRY_STATUS_RESULT_TO_BE_PUBLISHED)
                        .eq(NsbdInquiryInfoPO::getCreateUserId, reqBO.getUserId())
                        .orderByDesc(NsbdInquiryInfoPO::getQuoteEndTime);
                break;
            case "1003":
                //比价中列表，询价单已结束询价
                queryWrapper.lambda().eq(NsbdInquiryInfoPO::getInquiryStatus, InquiryConstants.InquiryStatus.INQUIRY_STATUS_COMPLETED);
                userIdAndOrderBy(queryWrapper, reqBO);
                break;
            case "1004":
                //当前用户创建的全部询价单
                userIdAndOrderBy(queryWrapper, reqBO);
                break;
            case "1005":
                //公告列表，已发布的询价
                queryWrapper.lambda().ge(NsbdInquiryInfoPO::getInquiryStatus, InquiryConstants.InquiryStatus.INQUIRY_STATUS_NOT_STARTED)
                        .in(NsbdInquiryInfoPO::getChooseSupplierMode,
                                InquiryConstants.ChooseSupplierMode.CHOOSE_SUPPLIER_MODE_PUBLIC,
                                InquiryConstants.ChooseSupplierMode.CHOOSE_SUPPLIER_MODE_PUBLIC_INVITE)
                        .isNotNull(NsbdInquiryInfoPO::getPublishTime);
                break;
            case "1006":
                //询价结果公告列表，已完成的询价
                queryWrapper.lambda()
                        .eq(NsbdInquiryInfoPO::getInquiryStatus, InquiryConstants.InquiryStatus.INQUIRY_STATUS_COMPLETED);
                break;
            default:
                throw new ZTBusinessException("tabId参数错误");
        }
        // Conditions added through lambda() land in the same wrapper and are ANDed. On tab 1005 a
        // row must therefore match both supplier-mode IN lists.
        if (CollectionUtil.isNotEmpty(reqBO.getChooseSupplierModeList())) {
            queryWrapper.lambda().in(NsbdInquiryInfoPO::getChooseSupplierMode, reqBO.getChooseSupplierModeList());
        }
        if (!ObjectUtils.isEmpty(reqBO.getInquiryNo())) {
            // MyBatis-Plus like wraps the value in wildcards on both sides, giving a contains
            // match.
            queryWrapper.lambda().like(NsbdInquiryInfoPO::getInquiryNo, reqBO.getInquiryNo());
        }
        if (!ObjectUtils.isEmpty(reqBO.getInquiryName())) {
            queryWrapper.lambda().like(NsbdInquiryInfoPO::getInquiryName, reqBO.getInquiryName());
        }
        if (!ObjectUtils.isEmpty(reqBO.getQuoteEndStartTime())) {
            // Both ends of the quote-end range are inclusive, and either end can be given alone.
            queryWrapper.lambda().ge(NsbdInquiryInfoPO::getQuoteEndTime, reqBO.getQuoteEndStartTime());
        }
        if (!ObjectUtils.isEmpty(reqBO.getQuoteEndEndTime())) {
            queryWrapper.lambda().le(NsbdInquiryInfoPO::getQuoteEndTime, reqBO.getQuoteEndEndTime());
        }
        if (!ObjectUtils.isEmpty(reqBO.getPurchaseForm())) {
            queryWrapper.lambda().eq(NsbdInquiryInfoPO::getPurchaseForm, reqBO.getPurchaseForm());
        }
        if (!ObjectUtils.isEmpty(reqBO.getInquiryStatus())) {
            // As in the count query, this eq is ANDed with the tab's own status condition, so it
            // can only narrow that tab.
            queryWrapper.lambda().eq(NsbdInquiryInfoPO::getInquiryStatus, reqBO.getInquiryStatus());
        }
        // The same publishTimeStart/End pair filters publishTime on tab 1005 and resultPublishTime
        // on tab 1006; all other tabs ignore it.
        if ("1005".equals(reqBO.getTabId())) {
            if (!ObjectUtils.isEmpty(reqBO.getPublishTimeStart())) {
                queryWrapper.lambda().ge(NsbdInquiryInfoPO::getPublishTime, reqBO.getPublishTimeStart());
            }
            if (!ObjectUtils.isEmpty(reqBO.getPublishTimeEnd())) {
                queryWrapper.lambda().le(NsbdInquiryInfoPO::getPublishTime, reqBO.getPublishTimeEnd());
            }
        }
        if ("1006".equals(reqBO.getTabId())) {
            if (!ObjectUtils.isEmpty(reqBO.getPublishTimeStart())) {
                queryWrapper.lambda().ge(NsbdInquiryInfoPO::getResultPublishTime, reqBO.getPublishTimeStart());
            }
            if (!ObjectUtils.isEmpty(reqBO.getPublishTimeEnd())) {
                queryWrapper.lambda().le(NsbdInquiryInfoPO::getResultPublishTime, reqBO.getPublishTimeEnd());
            }
        }
        //排序字段直接拼入SQL，只接受普通列名
        if (!ObjectUtils.isEmpty(reqBO.getOrderBy()) && reqBO.getOrderBy().matches("[A-Za-z0-9_.]+")) {
            // Added after any tab sort, so it is a secondary descending key on tabs 1001 to 1004
            // and the only sort on 1005 and 1006.
            queryWrapper.orderByDesc(reqBO.getOrderBy());
        }
        // Applied last, but it is part of the query on every tab.
        queryWrapper.lambda().eq(NsbdInquiryInfoPO::getDelFlag, 0);
        try {
            Page<NsbdInquiryInfoPO> result = nsbdInquiryInfoRepository.page(page, queryWrapper);
            return result;
        } catch (Exception e) {
            // Any repository failure is rethrown as ZTBusinessException carrying the cause's
            // message, so callers see a single exception type.
            throw new ZTBusinessException("询价单信息分页查询失败:" + e.getMessage());
        }
    }

    /**
     * Limits rows to those created by the request user, with the newest create time first.
     */
    private void userIdAndOrderBy(QueryWrapper<NsbdInquiryInfoPO> queryWrapper, NsbdInquiryQueryInquiryPageListReqBO reqBO) {
        queryWrapper.lambda().eq(NsbdInquiryInfoPO::getCreateUserId, reqBO.getUserId())
                .orderByDesc(NsbdInquiryInfoPO::getCreateTime);
    }
}
