/*
 * Takes one synchronized purchase-plan record and either creates it or marks the existing plan
 * cancelled, keyed by project code. insertPurchasePlan looks up the plan by project code, branches
 * on the incoming plan status and writes the plan. On every path past the lookup it reports the
 * outcome through updateSyncTemp to the staging row named by tempId. Failures record a failure
 * result first and then throw ZTBusinessException, which the class-level transaction does not roll
 * back.
 */
package com.zenronix.nsbd.ability.plan.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.nsbd.ability.plan.api.NsbdAbilityPlanInsertPurchasePlanService;
import com.zenronix.nsbd.ability.plan.bo.NsbdAbilityPlanInsertPurchasePlanReqBO;
import com.zenronix.nsbd.ability.plan.bo.NsbdAbilityPlanInsertPurchasePlanRspBO;
import com.zenronix.nsbd.constant.PlanConstants;
import com.zenronix.nsbd.po.NsbdPurchasePlanPO;
import com.zenronix.nsbd.po.NsbdPurchasePlanSyncTempPO;
import com.zenronix.nsbd.repository.plan.api.NsbdPlanQueryPurchasePlanRepository;
import com.zenronix.nsbd.repository.plan.api.NsbdPurchasePlanSyncTempRepository;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Without noRollbackFor, throwing ZTBusinessException would also undo the failure result that
 * updateSyncTemp has just written.
 */
@Transactional(noRollbackFor = ZTBusinessException.class)
@RestController
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.ability.plan.api.NsbdAbilityPlanInsertPurchasePlanService")
public class NsbdAbilityPlanInsertPurchasePlanServiceImpl implements NsbdAbilityPlanInsertPurchasePlanService {


    private static final Logger log = LoggerFactory.getLogger(NsbdAbilityPlanInsertPurchasePlanServiceImpl.class);

    @Autowired
    private NsbdPlanQueryPurchasePlanRepository nsbdPlanQueryPurchasePlanRepository;

    @Autowired
    private NsbdPurchasePlanSyncTempRepository nsbdPurchasePlanSyncTempRepository;

    @PostMapping(value = "insertPurchasePlan")
    @Override
    public NsbdAbilityPlanInsertPurchasePlanRspBO insertPurchasePlan(@RequestBody NsbdAbilityPlanInsertPurchasePlanReqBO reqBO) {
        // 临时表主键
        Long tempId = reqBO.getTempId();
        NsbdAbilityPlanInsertPurchasePlanRspBO rspBO = new NsbdAbilityPlanInsertPurchasePlanRspBO();
        // The whole request is copied into the plan entity. In the cancel branch, every request
        // field that maps onto the entity is carried into the update as well.
        NsbdPurchasePlanPO nsbdPurchasePlanPO = JSON.parseObject(JSON.toJSONString(reqBO), NsbdPurchasePlanPO.class);
        // 根据项目编码查询项目是否存在
        QueryWrapper<NsbdPurchasePlanPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(NsbdPurchasePlanPO::getProjectCode, reqBO.getProjectCode());
        NsbdPurchasePlanPO selectOne = nsbdPlanQueryPurchasePlanRepository.getOne(queryWrapper);
        // 根据对外状态区分计划新增与计划取消
        if (PlanConstants.PlanAbutmentState.PURCHASE_PLAN_INSERT.equals(reqBO.getPlanStatus())) {
            // 计划新增
            nsbdPurchasePlanPO.setPurchasePlanId(Sequence.getInstance().nextId());
            // The new id goes on the response before the duplicate check, but it is only returned
            // if the save succeeds, since every failure throws.
            rspBO.setPurchasePlanId(nsbdPurchasePlanPO.getPurchasePlanId());
            nsbdPurchasePlanPO.setStatus(PlanConstants.PlanStates.PURCHASE_PLAN_TO_BE_EXECUTED);
            // 项目编码判断是否存在
            if (selectOne != null) {
                updateSyncTemp(tempId, false, "项目编码已存在");
                throw new ZTBusinessException("项目编码已存在");
            }
            // 数据入库
            try {
                nsbdPlanQueryPurchasePlanRepository.save(nsbdPurchasePlanPO);
            } catch (Exception e) {
                // The original exception is discarded. The caller sees only the fixed message, and
                // the staging row stores that message after the failure prefix.
                updateSyncTemp(tempId, false, "数据新增发生异常");
                throw new ZTBusinessException("数据新增发生异常");
            }
        } else {
            // 计划取消
            // 判断项目是否存在
            if (selectOne == null) {
                updateSyncTemp(tempId, false, "修改的项目编码对应的计划不存在");
                throw new ZTBusinessException("项目编码对应的计划不存在");
            }
            // 修改数据状态
            nsbdPurchasePlanPO.setStatus(PlanConstants.PlanStates.PURCHASE_PLAN_CANCELLATION);
            UpdateWrapper<NsbdPurchasePlanPO> updateWrapper = new UpdateWrapper<>();
            updateWrapper.lambda().eq(NsbdPurchasePlanPO::getProjectCode, reqBO.getProjectCode());
            try {
                // Every plan with the request's project code gets the cancellation status. On this
                // path the response carries no purchase plan id.
                nsbdPlanQueryPurchasePlanRepository.update(nsbdPurchasePlanPO, updateWrapper);
            } catch (Exception e) {
                updateSyncTemp(tempId, false, "数据修改发生异常");
                throw new ZTBusinessException("数据修改发生异常");
            }
        }
        // Every path past the lookup calls updateSyncTemp exactly once: here on success, or just
        // before a throw on failure.
        updateSyncTemp(tempId, true, "");
        return rspBO;
    }

    /**
     * Writes the outcome of one sync attempt to the staging row whose id is tempId. When isExist
     * is true it stores the success code and text; when false it stores the failure code with
     * describe appended. Both cases stamp the current time.
     */
    private void updateSyncTemp(Long tempId, boolean isExist, String describe) {
        NsbdPurchasePlanSyncTempPO nsbdPurchasePlanSyncTempPO = new NsbdPurchasePlanSyncTempPO();
        if (isExist) {
            nsbdPurchasePlanSyncTempPO.setDealResult(PlanConstants.PlanDealResult.PURCHASE_PLAN_DEAL_RESULT_SUCCESS);
            nsbdPurchasePlanSyncTempPO.setDealTime(new Date());
            nsbdPurchasePlanSyncTempPO.setDealResultDesc("处理成功");
        } else {
            nsbdPurchasePlanSyncTempPO.setDealResult(PlanConstants.PlanDealResult.PURCHASE_PLAN_DEAL_RESULT_FAILURE_FAILURE);
            nsbdPurchasePlanSyncTempPO.setDealTime(new Date());
            nsbdPurchasePlanSyncTempPO.setDealResultDesc("处理失败:" + describe);
        }
        UpdateWrapper<NsbdPurchasePlanSyncTempPO> updateWrapper = new UpdateWrapper<>();
        updateWrapper.lambda().eq(NsbdPurchasePlanSyncTempPO::getId, tempId);
        // The SQL fragment increments the attempt counter in the database, so it rises by one per
        // call, for example from 2 to 3, without reading the row first.
        updateWrapper.lambda().setSql("CURRENT_DEAL_TIME = CURRENT_DEAL_TIME + 1");
        try {
            nsbdPurchasePlanSyncTempRepository.update(nsbdPurchasePlanSyncTempPO, updateWrapper);
        } catch (Exception e) {
            // If this write fails, this error replaces the business error the caller was about to
            // throw, because it escapes before the caller's own throw.
            throw new ZTBusinessException("临时表数据修改发生异常");
        }

    }

}
