/*
 * Sets a purchase plan's status and inquiry id for a given project code. updatePurchasePlan first
 * runs validate, which throws ZTBusinessException when the project code or status is empty. It
 * then issues one update matched on project code and returns an empty response.
 */
package com.zenronix.nsbd.ability.plan.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.nsbd.ability.plan.api.NsbdAbilityPlanUpdatePurchasePlanService;
import com.zenronix.nsbd.ability.plan.bo.NsbdAbilityPlanUpdatePurchasePlanReqBO;
import com.zenronix.nsbd.ability.plan.bo.NsbdAbilityPlanUpdatePurchasePlanRspBO;
import com.zenronix.nsbd.po.NsbdPurchasePlanPO;
import com.zenronix.nsbd.repository.plan.api.NsbdPlanQueryPurchasePlanRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.ability.plan.api.NsbdAbilityPlanUpdatePurchasePlanService")
public class NsbdAbilityPlanUpdatePurchasePlanServiceImpl implements NsbdAbilityPlanUpdatePurchasePlanService {

    @Autowired
    private NsbdPlanQueryPurchasePlanRepository nsbdPlanQueryPurchasePlanRepository;

    @PostMapping(value = "updatePurchasePlan")
    @Override
    public NsbdAbilityPlanUpdatePurchasePlanRspBO updatePurchasePlan(@RequestBody NsbdAbilityPlanUpdatePurchasePlanReqBO reqBO) {
        // 校验入参
        validate(reqBO);
        UpdateWrapper<NsbdPurchasePlanPO> updateWrapper = new UpdateWrapper<>();
        // Both columns are written from the request as given, so a null inquiryId sets the column
        // to null instead of leaving it unchanged. Every row with that project code is changed.
        updateWrapper.lambda().eq(NsbdPurchasePlanPO::getProjectCode, reqBO.getProjectCode())
                .set(NsbdPurchasePlanPO::getStatus, reqBO.getStatus())
                .set(NsbdPurchasePlanPO::getInquiryId, reqBO.getInquiryId());
        try {
            // The update's result is not read, so a project code that matches no plan still gets a
            // normal empty response.
            nsbdPlanQueryPurchasePlanRepository.update(updateWrapper);
        } catch (Exception e) {
            // The caught exception's message is appended, so the caller sees the underlying cause
            // alongside the fixed text.
            throw new ZTBusinessException("计划状态修改发生异常" + e.getMessage());
        }
        return new NsbdAbilityPlanUpdatePurchasePlanRspBO();
    }

    private void validate(NsbdAbilityPlanUpdatePurchasePlanReqBO reqBO) {
        // ObjectUtils.isEmpty treats null and a zero-length string as empty, but a string of
        // spaces passes the check.
        if (ObjectUtils.isEmpty(reqBO.getProjectCode())) {
            throw new ZTBusinessException("项目编码不能为空");
        }
        if (ObjectUtils.isEmpty(reqBO.getStatus())) {
            throw new ZTBusinessException("项目状态不能为空");
        }
    }

}
