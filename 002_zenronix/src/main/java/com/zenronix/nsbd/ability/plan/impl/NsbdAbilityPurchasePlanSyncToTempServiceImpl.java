/*
 * Stages incoming purchase plan records in a temp table and later records the outcome of
 * processing them, all through one endpoint. A request without a temp ID inserts a new pending row
 * and returns the row's generated ID. A request that carries that ID updates the row's result,
 * description and deal time, and raises its processing counter by one. A caller stages a record
 * once and then reports back with the returned ID after each processing attempt.
 */
package com.zenronix.nsbd.ability.plan.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.nsbd.ability.plan.api.NsbdAbilityPurchasePlanSyncToTempService;
import com.zenronix.nsbd.ability.plan.bo.NsbdAbilityPurchasePlanSyncToTempReqBO;
import com.zenronix.nsbd.ability.plan.bo.NsbdAbilityPurchasePlanSyncToTempRspBO;
import com.zenronix.nsbd.constant.PlanConstants;
import com.zenronix.nsbd.po.NsbdPurchasePlanSyncTempPO;
import com.zenronix.nsbd.repository.plan.api.NsbdPurchasePlanSyncTempRepository;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Because the annotation is on the class, each public method runs in one transaction, so the row
 * insert or update is committed or rolled back as a unit.
 */
@Transactional
@RestController
@RequestMapping(path = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.ability.plan.api.NsbdAbilityPurchasePlanSyncToTempService")
public class NsbdAbilityPurchasePlanSyncToTempServiceImpl implements NsbdAbilityPurchasePlanSyncToTempService {

    private static final Logger log = LoggerFactory.getLogger(NsbdAbilityPurchasePlanSyncToTempServiceImpl.class);
    @Autowired
    private NsbdPurchasePlanSyncTempRepository nsbdPurchasePlanSyncTempRepository;
    /**
     * 服务描述：采购计划临时表，新增或者更新
     *
     * @param nsbdAbilityPurchasePlanSyncToTempReqBO 请求参数
     * @return {@link NsbdAbilityPurchasePlanSyncToTempRspBO}
     */
    @PostMapping(path = "syncToTemp")
    public NsbdAbilityPurchasePlanSyncToTempRspBO syncToTemp(@RequestBody NsbdAbilityPurchasePlanSyncToTempReqBO nsbdAbilityPurchasePlanSyncToTempReqBO) {
        // At debug level the whole request is serialized to JSON for the log, which includes any
        // original payload data carried in the request.
        log.debug("新增或者修改入参{}", JSON.toJSONString(nsbdAbilityPurchasePlanSyncToTempReqBO));
        NsbdAbilityPurchasePlanSyncToTempRspBO nsbdAbilityPurchasePlanSyncToTempRspBO = new NsbdAbilityPurchasePlanSyncToTempRspBO();
        // 无临时表ID时新增采购计划到临时表，否则更新处理结果
        if (ObjectUtils.isEmpty(nsbdAbilityPurchasePlanSyncToTempReqBO.getTempId())){
            // A JSON round trip copies every request field whose name matches a field on the
            // entity, so adding a field to both classes carries it over with no further code.
            NsbdPurchasePlanSyncTempPO nsbdPurchasePlanSyncTempPO = JSON.parseObject(JSON.toJSONString(nsbdAbilityPurchasePlanSyncToTempReqBO), NsbdPurchasePlanSyncTempPO.class);
            // The ID is generated here and not by the database, so it is known right after the
            // save and can be returned to the caller.
            nsbdPurchasePlanSyncTempPO.setId(Sequence.getInstance().nextId());
            LocalDate currentDate = LocalDate.now();
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            String formattedDate = currentDate.format(formatter);
            // The batch ID is only the receive day in yyyy-MM-dd form, so all records received on
            // the same day share one batch ID.
            nsbdPurchasePlanSyncTempPO.setBatchId(formattedDate);
            nsbdPurchasePlanSyncTempPO.setExtObjId(nsbdAbilityPurchasePlanSyncToTempReqBO.getExtObjId());
            nsbdPurchasePlanSyncTempPO.setExtOriginalData(nsbdAbilityPurchasePlanSyncToTempReqBO.getExtOriginalData());
            nsbdPurchasePlanSyncTempPO.setDealResult(PlanConstants.PlanDealResult.PURCHASE_PLAN_DEAL_RESULT_PENDING);
            nsbdPurchasePlanSyncTempPO.setDealResultDesc("待处理");
            // The processing counter starts at 0 and goes up by one on each later update call, so
            // after two reported results the row holds 2.
            nsbdPurchasePlanSyncTempPO.setCurrentDealTime(0);
            nsbdPurchasePlanSyncTempPO.setReceiveTime(new Date());
            nsbdPurchasePlanSyncTempRepository.save(nsbdPurchasePlanSyncTempPO);
            nsbdAbilityPurchasePlanSyncToTempRspBO.setTempId(nsbdPurchasePlanSyncTempPO.getId());
        }else {
            // Only the deal time, result and description are set on this entity, and under
            // MyBatis-Plus's default not-null field strategy only these fields, plus the SQL
            // increment, go into the SET clause.
            NsbdPurchasePlanSyncTempPO nsbdPurchasePlanUpdateTempPO = new NsbdPurchasePlanSyncTempPO();
            UpdateWrapper<NsbdPurchasePlanSyncTempPO> updateWrapper = new UpdateWrapper<>();
            nsbdPurchasePlanUpdateTempPO.setDealTime(new Date());
            nsbdPurchasePlanUpdateTempPO.setDealResult(nsbdAbilityPurchasePlanSyncToTempReqBO.getDealResult());
            nsbdPurchasePlanUpdateTempPO.setDealResultDesc(nsbdAbilityPurchasePlanSyncToTempReqBO.getDealResultDesc());
            updateWrapper.lambda().eq(NsbdPurchasePlanSyncTempPO::getId,nsbdAbilityPurchasePlanSyncToTempReqBO.getTempId());
            // The increment is done in SQL, not read and added in Java, so two updates to the same
            // row each add one.
            updateWrapper.lambda().setSql("CURRENT_DEAL_TIME = CURRENT_DEAL_TIME + 1");
            // If no row has the given temp ID, no row changes and no error is raised.
            nsbdPurchasePlanSyncTempRepository.update(nsbdPurchasePlanUpdateTempPO,updateWrapper);
        }
        // Only the insert path sets the temp ID, so the response to an update carries none.
        return nsbdAbilityPurchasePlanSyncToTempRspBO;
    }
}
