/*
 * Changes a purchase plan's status and inquiry ID by project code. checkParam requires both a
 * project code and a status, and then one update sets both columns on every row whose project code
 * matches. Any exception from the update is rethrown as a business exception that carries the
 * original message, and an empty response signals success.
 */
package com.zenronix.nsbd.plan.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.nsbd.plan.api.NsbdPlanUpdatePurchasePlanService;
import com.zenronix.nsbd.plan.bo.NsbdPlanUpdatePurchasePlanReqBO;
import com.zenronix.nsbd.plan.bo.NsbdPlanUpdatePurchasePlanRspBO;
import com.zenronix.nsbd.po.NsbdPurchasePlanPO;
import com.zenronix.nsbd.repository.plan.api.NsbdPlanQueryPurchasePlanRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 计划状态修改
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.plan.api.NsbdPlanUpdatePurchasePlanService")
public class NsbdPlanUpdatePurchasePlanServiceImpl implements NsbdPlanUpdatePurchasePlanService {

    @Autowired
    private NsbdPlanQueryPurchasePlanRepository nsbdPlanQueryPurchasePlanRepository;

    @Override
    @PostMapping("updatePurchasePlan")
    public NsbdPlanUpdatePurchasePlanRspBO updatePurchasePlan(@RequestBody NsbdPlanUpdatePurchasePlanReqBO reqBO) {
        checkParam(reqBO);
        UpdateWrapper<NsbdPurchasePlanPO> updateWrapper = new UpdateWrapper<>();
        // The inquiry ID is set even when the request leaves it null, so such a call writes null
        // into the stored inquiry ID.
        updateWrapper.lambda().eq(NsbdPurchasePlanPO::getProjectCode, reqBO.getProjectCode())
                .set(NsbdPurchasePlanPO::getStatus, reqBO.getStatus())
                .set(NsbdPurchasePlanPO::getInquiryId, reqBO.getInquiryId());
        try {
            nsbdPlanQueryPurchasePlanRepository.update(updateWrapper);
        }catch (Exception e){
            throw new ZTBusinessException("计划状态修改发生异常" + e.getMessage());
        }
        // This response is returned whatever number of rows the update touched, including none.
        return new NsbdPlanUpdatePurchasePlanRspBO();
    }

    private void checkParam(NsbdPlanUpdatePurchasePlanReqBO reqBO) {
        if (ObjectUtils.isEmpty(reqBO.getProjectCode())){
            throw new ZTBusinessException("项目编码不能为空");
        }
        if (ObjectUtils.isEmpty(reqBO.getStatus())){
            throw new ZTBusinessException("项目状态不能为空");
        }
    }
}
