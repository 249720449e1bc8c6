/*
 * Reports whether the purchase plan with a given project code is voided. The POST handler first
 * requires a project code, then looks up one plan row by exact project code, and raises a business
 * exception if no plan is found. Otherwise it returns a response whose cancellation flag is true
 * only when the plan's status equals STATUS.
 */
package com.zenronix.nsbd.plan.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.nsbd.plan.api.NsbdPlanCheckPurchasePlanStatusService;
import com.zenronix.nsbd.plan.bo.NsbdPlanCheckPurchasePlanStatusReqBO;
import com.zenronix.nsbd.plan.bo.NsbdPlanCheckPurchasePlanStatusRspBO;
import com.zenronix.nsbd.po.NsbdPurchasePlanPO;
import com.zenronix.nsbd.repository.plan.api.NsbdPlanQueryPurchasePlanRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.plan.api.NsbdPlanCheckPurchasePlanStatusService")
public class NsbdPlanCheckPurchasePlanStatusServiceImpl implements NsbdPlanCheckPurchasePlanStatusService {

    @Autowired
    private NsbdPlanQueryPurchasePlanRepository nsbdPlanQueryPurchasePlanRepository;

    // 计划状态为此值时视为已作废
    public static final Integer STATUS = 3;

    @Override
    @PostMapping("checkPurchasePlan")
    public NsbdPlanCheckPurchasePlanStatusRspBO checkPurchasePlan(@RequestBody NsbdPlanCheckPurchasePlanStatusReqBO reqBO) {
        // Throws a business exception when the project code is null or an empty string, so the
        // query never runs without its filter.
        var(reqBO);
        NsbdPlanCheckPurchasePlanStatusRspBO rspBO = new NsbdPlanCheckPurchasePlanStatusRspBO();
        QueryWrapper<NsbdPurchasePlanPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(NsbdPurchasePlanPO::getProjectCode, reqBO.getProjectCode());
        NsbdPurchasePlanPO nsbdPurchasePlanPO = nsbdPlanQueryPurchasePlanRepository.getOne(queryWrapper);
        if (ObjectUtils.isEmpty(nsbdPurchasePlanPO)){
            throw new ZTBusinessException("采购计划不存在");
        }
        // Calling equals on the constant means a null plan status cannot throw; a null status, or
        // any status other than 3, falls through to false.
        if (STATUS.equals(nsbdPurchasePlanPO.getStatus())){
            rspBO.setIsCancellation(true);
            return rspBO;
        }
        rspBO.setIsCancellation(false);
        return rspBO;
    }

    public void var(NsbdPlanCheckPurchasePlanStatusReqBO reqBO){
        if (ObjectUtils.isEmpty(reqBO.getProjectCode())){
            throw new ZTBusinessException("项目编码不能为空");
        }
    }
}
