/*
 * Serves one page of purchase plans filtered by optional criteria. getNsbdPurchasePlanPOPage
 * builds a query from whichever request fields are non-empty and adds a company ID match on the
 * org tree path on every call. It then runs a paged query. The handler turns an empty page into an
 * empty response; otherwise it copies the rows into info BOs, translates their dictionary fields
 * and fills in the paging counters.
 */
package com.zenronix.nsbd.plan.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.nsbd.plan.api.NsbdPlanQueryPurchasePlanPageListService;
import com.zenronix.nsbd.plan.bo.NsbdPlanPurchasePlanInfoBO;
import com.zenronix.nsbd.plan.bo.NsbdPlanQueryPurchasePlanPageListReqBO;
import com.zenronix.nsbd.plan.bo.NsbdPlanQueryPurchasePlanPageListRspBO;
import com.zenronix.nsbd.po.NsbdPurchasePlanPO;
import com.zenronix.nsbd.repository.plan.api.NsbdPlanQueryPurchasePlanRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 根据相关条件查询所有采购计划
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.plan.api.NsbdPlanQueryPurchasePlanPageListService")
public class NsbdPlanQueryPurchasePlanPageListServiceImpl implements NsbdPlanQueryPurchasePlanPageListService {

    @Autowired
    private NsbdPlanQueryPurchasePlanRepository nsbdPlanQueryPurchasePlanRepository;

    @Override
    @PostMapping("queryPurchasePlanPageList")
    public NsbdPlanQueryPurchasePlanPageListRspBO queryPurchasePlanPageList(@RequestBody NsbdPlanQueryPurchasePlanPageListReqBO reqBO) {
        NsbdPlanQueryPurchasePlanPageListRspBO rspBO = new NsbdPlanQueryPurchasePlanPageListRspBO();
        Page<NsbdPurchasePlanPO> listPagePO = getNsbdPurchasePlanPOPage(reqBO);
        // An empty page returns before any conversion; rows is set to a new empty list rather than
        // left null, and both counters are zero.
        if (CollectionUtils.isEmpty(listPagePO.getRecords())){
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(0);
            rspBO.setRows(new ArrayList<>());
            return rspBO;
        }
        // Rows are copied to info BOs through a fastjson round trip, so only same-named properties
        // carry over; the list is then translated in place.
        List<NsbdPlanPurchasePlanInfoBO> listPageBO = JSON.parseArray(JSON.toJSONString(listPagePO.getRecords()), NsbdPlanPurchasePlanInfoBO.class);
        DictFrameworkUtils.translateListByAnnotation(listPageBO);
        rspBO.setPageNo(reqBO.getPageNo());
        // recordsTotal gets the number of matching rows across all pages, while total below gets
        // the page count. For example, 45 matches at page size 10 give recordsTotal 45 and total
        // 5. Both long values are narrowed to int.
        rspBO.setRecordsTotal((int) listPagePO.getTotal());
        rspBO.setRows(listPageBO);
        rspBO.setTotal((int) listPagePO.getPages());
        return rspBO;
    }

    private Page<NsbdPurchasePlanPO> getNsbdPurchasePlanPOPage(NsbdPlanQueryPurchasePlanPageListReqBO reqBO){
        // The page number and size are taken directly from the request, with no defaulting in this
        // method.
        Page<NsbdPurchasePlanPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        QueryWrapper<NsbdPurchasePlanPO> queryWrapper = new QueryWrapper<>();
        // Each range bound is inclusive and added on its own, so a request may bound only one
        // side. For example, giving only startTimeStart keeps plans whose start time is on or
        // after that value.
        if (!ObjectUtils.isEmpty(reqBO.getStartTimeStart())){
            queryWrapper.lambda().ge(NsbdPurchasePlanPO::getStartTime, reqBO.getStartTimeStart());
        }
        if (!ObjectUtils.isEmpty(reqBO.getStartTimeEnd())){
            queryWrapper.lambda().le(NsbdPurchasePlanPO::getStartTime, reqBO.getStartTimeEnd());
        }
        if (!ObjectUtils.isEmpty(reqBO.getEndTimeStart())){
            queryWrapper.lambda().ge(NsbdPurchasePlanPO::getEndTime, reqBO.getEndTimeStart());
        }
        if (!ObjectUtils.isEmpty(reqBO.getEndTimeEnd())){
            queryWrapper.lambda().le(NsbdPurchasePlanPO::getEndTime, reqBO.getEndTimeEnd());
        }
        // Text criteria use like, which matches the value anywhere in the column, while the coded
        // criteria from purchasePlanYear onward require an exact match.
        if (!ObjectUtils.isEmpty(reqBO.getProjectCode())){
            queryWrapper.lambda().like(NsbdPurchasePlanPO::getProjectCode, reqBO.getProjectCode());
        }
        if (!ObjectUtils.isEmpty(reqBO.getProjectName())){
            queryWrapper.lambda().like(NsbdPurchasePlanPO::getProjectName, reqBO.getProjectName());
        }
        if (!ObjectUtils.isEmpty(reqBO.getFilloutCompanyName())){
            queryWrapper.lambda().like(NsbdPurchasePlanPO::getFilloutCompanyName, reqBO.getFilloutCompanyName());
        }
        if (!ObjectUtils.isEmpty(reqBO.getFilloutUserName())){
            queryWrapper.lambda().like(NsbdPurchasePlanPO::getFilloutUserName, reqBO.getFilloutUserName());
        }
        if (!ObjectUtils.isEmpty(reqBO.getPurchasePlanYear())){
            queryWrapper.lambda().eq(NsbdPurchasePlanPO::getPurchasePlanYear, reqBO.getPurchasePlanYear());
        }
        if (!ObjectUtils.isEmpty(reqBO.getPurchasePlanType())){
            queryWrapper.lambda().eq(NsbdPurchasePlanPO::getPurchasePlanType, reqBO.getPurchasePlanType());
        }
        if (!ObjectUtils.isEmpty(reqBO.getStatus())){
            queryWrapper.lambda().eq(NsbdPurchasePlanPO::getStatus, reqBO.getStatus());
        }
        if (!ObjectUtils.isEmpty(reqBO.getPurchaseMode())){
            queryWrapper.lambda().eq(NsbdPurchasePlanPO::getPurchaseMode, reqBO.getPurchaseMode());
        }
        if (!ObjectUtils.isEmpty(reqBO.getProjectCategory())){
            queryWrapper.lambda().eq(NsbdPurchasePlanPO::getProjectCategory, reqBO.getProjectCategory());
        }
        if (!ObjectUtils.isEmpty(reqBO.getPurchaseWay())){
            queryWrapper.lambda().eq(NsbdPurchasePlanPO::getPurchaseWay, reqBO.getPurchaseWay());
        }
        if (!ObjectUtils.isEmpty(reqBO.getPurchaseOrganizationalForm())){
            queryWrapper.lambda().eq(NsbdPurchasePlanPO::getPurchaseOrganizationalForm, reqBO.getPurchaseOrganizationalForm());
        }
        if (!ObjectUtils.isEmpty(reqBO.getCapitalSource())){
            queryWrapper.lambda().eq(NsbdPurchasePlanPO::getCapitalSource, reqBO.getCapitalSource());
        }
        if (!ObjectUtils.isEmpty(reqBO.getAgrPurchaseType())){
            queryWrapper.lambda().eq(NsbdPurchasePlanPO::getAgrPurchaseType, reqBO.getAgrPurchaseType());
        }
        // Unlike the optional filters, this condition is added on every call. It keeps plans whose
        // org tree path contains the company ID as a substring, and all conditions are joined with
        // AND.
        queryWrapper.lambda().like(NsbdPurchasePlanPO::getPurchaseCompanyOrgTreePath, reqBO.getCompanyId());
        Page<NsbdPurchasePlanPO> listPagePO = nsbdPlanQueryPurchasePlanRepository.page(page, queryWrapper);
        return listPagePO;
    }

}
