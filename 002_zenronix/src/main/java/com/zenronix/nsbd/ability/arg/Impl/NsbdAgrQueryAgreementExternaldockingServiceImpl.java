/*
 * Records the result of an agreement push in a temporary sync table, serving a POST request. With
 * an id in the request, it finds the row matching both id and extObjId, adds one to its processing
 * count, and stores the new result, description and processing time. Without an id, it copies the
 * request into a new row with a sequence id, a day-based batch id, a pending result and a count of
 * zero, then returns the new id.
 */
package com.zenronix.nsbd.ability.arg.Impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.nsbd.ability.arg.api.NsbdAgrQueryAgreementExternaldockingService;
import com.zenronix.nsbd.ability.arg.bo.NsbdAgrQueryAgreementExternaldockingReqBO;
import com.zenronix.nsbd.ability.arg.bo.NsbdAgrQueryAgreementExternaldockingRspBO;
import com.zenronix.nsbd.constant.AgreementDealresultConstant;
import com.zenronix.nsbd.po.NsbdAgreementSyncTempPO;
import com.zenronix.nsbd.repository.agr.api.NsbdAgreementSyncTempRepository;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 创建协议接口实现类
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.ability.arg.api.NsbdAgrQueryAgreementExternaldockingService")
public class NsbdAgrQueryAgreementExternaldockingServiceImpl implements NsbdAgrQueryAgreementExternaldockingService {

    private static final Logger log = LoggerFactory.getLogger(NsbdAgrQueryAgreementExternaldockingServiceImpl.class);

    /**
     * 协议临时Repository类
     */
    @Autowired
    private NsbdAgreementSyncTempRepository nsbdAgreementSyncTempRepository;

    /**
     * 创建协议推送接口
     *
     * @param reqBO 创建协议推送接口入参
     * @return 创建协议推送接口出参
     */
    @Override
    @PostMapping("pushCreateAgr")
    // Its own transaction keeps a pushed result when the caller's transaction rolls back.
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public NsbdAgrQueryAgreementExternaldockingRspBO pushCreateAgr(@RequestBody NsbdAgrQueryAgreementExternaldockingReqBO reqBO) {
        // The whole request is logged as JSON before anything is checked.
        log.info("ucc入参：" + JSON.toJSONString(reqBO));
        NsbdAgrQueryAgreementExternaldockingRspBO rspBO = new NsbdAgrQueryAgreementExternaldockingRspBO();
        //有id时修改临时表数据，否则把协议信息保存到临时表中
        if (reqBO.getId() != null) {
            LambdaQueryWrapper<NsbdAgreementSyncTempPO> queryWrapper = new LambdaQueryWrapper<>();
            queryWrapper.eq(NsbdAgreementSyncTempPO::getId, reqBO.getId());
            queryWrapper.eq(NsbdAgreementSyncTempPO::getExtObjId, reqBO.getExtObjId());
            // This default is kept when the stored count is null, so such a row ends with 0 rather
            // than 1; a stored 2 becomes 3.
            Integer dealTime = 0;
            //查询数据
            NsbdAgreementSyncTempPO one = nsbdAgreementSyncTempRepository.getOne(queryWrapper);
            // Both id and extObjId must match; otherwise nothing is updated and the call fails.
            if (one == null) {
                throw new ZTBusinessException("协议临时表数据不存在");
            }
            if (one.getCurrentDealTime() != null) {
                //处理次数加一
                dealTime = one.getCurrentDealTime() + 1;
            }
            //修改数据
            LambdaUpdateWrapper<NsbdAgreementSyncTempPO> updateWrapper = Wrappers.<NsbdAgreementSyncTempPO>lambdaUpdate()
                    .set(NsbdAgreementSyncTempPO::getDealResult, reqBO.getDealResult())
                    .set(NsbdAgreementSyncTempPO::getDealResultDesc, reqBO.getDealResultDesc())
                    .set(NsbdAgreementSyncTempPO::getCurrentDealTime, dealTime)
                    .set(NsbdAgreementSyncTempPO::getDealTime, new Date())
                    .eq(NsbdAgreementSyncTempPO::getId, reqBO.getId())
                    .eq(NsbdAgreementSyncTempPO::getExtObjId, reqBO.getExtObjId());
            try {
                // Passing null as the entity means only the columns named in set(...) change, on
                // rows matching the same id and extObjId.
                nsbdAgreementSyncTempRepository.update(null, updateWrapper);
            } catch (Exception e) {
                throw new ZTBusinessException("协议临时表修改失败");
            }
        } else {
            //包装临时表信息
            NsbdAgreementSyncTempPO nsbdAgreementSyncTempPO = JSON.parseObject(JSON.toJSONString(reqBO), NsbdAgreementSyncTempPO.class);
            //生成临时表id
            Long id = Sequence.getInstance().nextId();
            nsbdAgreementSyncTempPO.setId(id);
            //批次号
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd");
            // The batch id is the server's current day as yyyyMMdd, so all rows received on one
            // day share a batch id.
            String batchId = inputFormat.format(new Date());
            nsbdAgreementSyncTempPO.setBatchId(batchId);
            //接收时间
            nsbdAgreementSyncTempPO.setReceiveTime(new Date());
            //处理结果
            nsbdAgreementSyncTempPO.setDealResult(AgreementDealresultConstant.PENDING.contractType);
            // The description is looked up from the same constant; if the lookup finds nothing,
            // the description keeps whatever the JSON copy gave it.
            if (AgreementDealresultConstant.getAgreementDealresult(nsbdAgreementSyncTempPO.getDealResult()) != null) {
                nsbdAgreementSyncTempPO.setDealResultDesc(AgreementDealresultConstant.getAgreementDealresult(nsbdAgreementSyncTempPO.getDealResult()).desc);
            }

            //处理次数
            nsbdAgreementSyncTempPO.setCurrentDealTime(0);

            //保存协议推送临时数据至临时表
            try {
                nsbdAgreementSyncTempRepository.save(nsbdAgreementSyncTempPO);
            } catch (Exception e) {
                throw new ZTBusinessException("协议临时表保存失败");
            }
            // Only a newly created row's id is returned, and the caller can send it back later to
            // update that row.
            rspBO.setId(id);
        }
        // In the update branch no id is set, so the response carries no id.
        return rspBO;
    }
}
