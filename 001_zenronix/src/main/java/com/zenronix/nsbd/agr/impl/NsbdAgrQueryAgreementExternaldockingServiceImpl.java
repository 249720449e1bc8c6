/*
 * Stages an agreement pushed by an external system in the sync-temp table without processing it.
 * The whole request is stored as JSON under its external agreement code, marked pending, with a
 * processed count of 0. If a row already exists for that code it is overwritten; otherwise a new
 * row is inserted. A request without the code is rejected before any database access, and the
 * response carries no data.
 */
package com.zenronix.nsbd.agr.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.nsbd.agr.api.NsbdAgrQueryAgreementExternaldockingService;
import com.zenronix.nsbd.agr.bo.NsbdAgrQueryAgreementExternaldockingReqBO;
import com.zenronix.nsbd.agr.bo.NsbdAgrQueryAgreementExternaldockingRspBO;
import com.zenronix.nsbd.constant.AgreementDealresultConstant;
import com.zenronix.nsbd.po.NsbdAgreementSyncTempPO;
import com.zenronix.nsbd.repository.agr.api.NsbdAgreementSyncTempRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.agr.api.NsbdAgrQueryAgreementExternaldockingService")
public class NsbdAgrQueryAgreementExternaldockingServiceImpl implements NsbdAgrQueryAgreementExternaldockingService {

    @Autowired
    private NsbdAgreementSyncTempRepository nsbdAgreementSyncTempRepository;

    @PostMapping("pushCreateAgr")
    @Override
    public NsbdAgrQueryAgreementExternaldockingRspBO pushCreateAgr(@RequestBody NsbdAgrQueryAgreementExternaldockingReqBO reqBO) {
        NsbdAgrQueryAgreementExternaldockingRspBO rspBO = new NsbdAgrQueryAgreementExternaldockingRspBO();
        NsbdAgreementSyncTempPO nsbdAgreementSyncTempPO = new NsbdAgreementSyncTempPO();
        nsbdAgreementSyncTempPO.setId(Sequence.getInstance().nextId());
        nsbdAgreementSyncTempPO.setExtObjId(reqBO.getEnAgrCode());
        // The full request is kept as JSON, so the staged row holds every field that was pushed,
        // not only the key.
        nsbdAgreementSyncTempPO.setExtOriginalData(JSON.toJSONString(reqBO));
        nsbdAgreementSyncTempPO.setDealResult(AgreementDealresultConstant.PENDING.contractType);
        // The description is filled only when the constant maps this result code; otherwise it
        // stays null.
        if (AgreementDealresultConstant.getAgreementDealresult(nsbdAgreementSyncTempPO.getDealResult())!=null){
            nsbdAgreementSyncTempPO.setDealResultDesc(AgreementDealresultConstant.getAgreementDealresult(nsbdAgreementSyncTempPO.getDealResult()).desc); }
        // The count is reset to 0 on both insert and overwrite, so a re-push restarts the counter
        // that the processing side increments.
        nsbdAgreementSyncTempPO.setCurrentDealTime(0);

        if (reqBO.getEnAgrCode()!=null)
        {
            LambdaQueryWrapper<NsbdAgreementSyncTempPO> tempQueryWrapper = new LambdaQueryWrapper<NsbdAgreementSyncTempPO>();
            tempQueryWrapper
                    .eq(NsbdAgreementSyncTempPO::getExtObjId, reqBO.getEnAgrCode());
            // With MyBatis-Plus defaults, getOne throws when more than one row matches the code,
            // so this upsert expects at most one staged row per code.
            NsbdAgreementSyncTempPO nsbdAgreementSyncTempPO1=nsbdAgreementSyncTempRepository.getOne(tempQueryWrapper);
            if (!ObjectUtil.isEmpty(nsbdAgreementSyncTempPO1)){
                // The same wrapper is used as the update condition, so the existing row is
                // overwritten with the new JSON and set back to pending.
                boolean update=nsbdAgreementSyncTempRepository.update(nsbdAgreementSyncTempPO,tempQueryWrapper);
                if (!Boolean.TRUE.equals(update)) {
                    throw new ZTBusinessException("同步临时表失败！");
                }

            }else {
                boolean save = nsbdAgreementSyncTempRepository.save(nsbdAgreementSyncTempPO);
                if (!Boolean.TRUE.equals(save)) {
                    throw new ZTBusinessException("保存协议同步临时表失败！");
                }
            }
        }else {//入参报错
            // A null external code is refused here, because it is the only key linking the staged
            // row to later processing.
            throw new ZTBusinessException("唯一键不能为空！");
        }

        return rspBO;
    }
}
