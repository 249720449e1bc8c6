/*
 * Turns a full external agreement request into one agreement row, its attachment rows and its
 * supplier rows, then records the outcome on the sync-temp row keyed by the request's external
 * agreement code. Each step's boolean result is checked in order. A false result makes save()
 * write a failure status, and then a business exception is thrown. Only after all three writes
 * succeed does save() record success. save() stamps receive and finish times on the staged row,
 * stores the result and description, and adds one to its processed count. Because the transaction
 * does not roll back on business exceptions, writes that succeeded before such a failure are
 * committed along with the failure status.
 */
package com.zenronix.nsbd.agr.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.nsbd.agr.api.NsbdAgrQueryAgreementInfoExternaldockingService;
import com.zenronix.nsbd.agr.bo.NsbdAgrAgreementFileInfoExternaldockingBO;
import com.zenronix.nsbd.agr.bo.NsbdAgrAgreementSupplierInfoExternaldockingBO;
import com.zenronix.nsbd.agr.bo.NsbdAgrQueryAgreementExternaldockingReqBO;
import com.zenronix.nsbd.agr.bo.NsbdAgrQueryAgreementExternaldockingRspBO;
import com.zenronix.nsbd.constant.AgreementDealresultConstant;
import com.zenronix.nsbd.po.NsbdAgreementFileInfoPO;
import com.zenronix.nsbd.po.NsbdAgreementInfoPO;
import com.zenronix.nsbd.po.NsbdAgreementSupplierInfoPO;
import com.zenronix.nsbd.po.NsbdAgreementSyncTempPO;
import com.zenronix.nsbd.repository.agr.api.NsbdAgrAgreementFileInfoRepository;
import com.zenronix.nsbd.repository.agr.api.NsbdAgrAgreementSupplierInfoRepository;
import com.zenronix.nsbd.repository.agr.api.NsbdAgrRepository;
import com.zenronix.nsbd.repository.agr.api.NsbdAgreementSyncTempRepository;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.agr.api.NsbdAgrQueryAgreementInfoExternaldockingService")
public class NsbdAgrQueryAgreementInfoExternaldockingServiceImpl implements NsbdAgrQueryAgreementInfoExternaldockingService {
    @Autowired
    private NsbdAgrAgreementFileInfoRepository nsbdAgrAgreementFileInfoRepository;
    @Autowired
    private NsbdAgrAgreementSupplierInfoRepository nsbdAgrAgreementSupplierInfoRepository;
    @Autowired
    private NsbdAgrRepository nsbdAgrRepository;
    @Autowired
    private NsbdAgreementSyncTempRepository nsbdAgreementSyncTempRepository;

    @PostMapping("queryAgreementExternaldocking")
    @Override
    @Transactional(rollbackFor = Exception.class, noRollbackFor = ZTBusinessException.class)
    public NsbdAgrQueryAgreementExternaldockingRspBO queryAgreementExternaldocking(@RequestBody NsbdAgrQueryAgreementExternaldockingReqBO reqBO) {

        NsbdAgrQueryAgreementExternaldockingRspBO rspBO = new NsbdAgrQueryAgreementExternaldockingRspBO();
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The start time is kept as a second-precision string and later parsed back in save() as
        // the receive time.
        String beginTime = inputFormat.format(new Date());
        //入参有效性校验
        if (ObjectUtils.isEmpty(reqBO)) {
            throw new ZTBusinessException("入参不能问空！");
        }
        //组装协议信息
        Long agreementId = Sequence.getInstance().nextId();
        NsbdAgreementInfoPO nsbdAgreementInfoPO = new NsbdAgreementInfoPO();
        nsbdAgreementInfoPO.setAgreementId(agreementId);
        nsbdAgreementInfoPO.setAgreementSource(reqBO.getAgrSrc());
        // The internal agreement code is a fresh sequence number. The caller's own code goes to
        // firmAgreementCode and is also the key used to find the sync-temp row.
        nsbdAgreementInfoPO.setAgreementCode(String.valueOf(Sequence.getInstance().nextId()));
        nsbdAgreementInfoPO.setFirmAgreementCode(reqBO.getEnAgrCode());
        nsbdAgreementInfoPO.setAgreementName(reqBO.getAgrName());
        nsbdAgreementInfoPO.setAgreementCategory(String.valueOf(reqBO.getAgrType()));
        // The purchase org id is generated here rather than taken from the request; only the org
        // name comes from the caller.
        nsbdAgreementInfoPO.setPurchaseOrgId(Sequence.getInstance().nextId());
        nsbdAgreementInfoPO.setPurchaseOrgName(reqBO.getPurchaseOrgName());
        nsbdAgreementInfoPO.setLimitPriceType(String.valueOf(reqBO.getLimitType()));
        nsbdAgreementInfoPO.setLimitPriceContent(reqBO.getLimitPrice().toString());
        nsbdAgreementInfoPO.setCreateTime(reqBO.getCreateTime());
        nsbdAgreementInfoPO.setCreateUserName(reqBO.getCreateName());
        try {
            // Both dates must match yyyy-MM-dd HH:mm:ss. A parse failure raises a business
            // exception before any row is written and without recording a status.
            nsbdAgreementInfoPO.setEnableTime(inputFormat.parse(reqBO.getEffDate()));
            nsbdAgreementInfoPO.setDisableTime(inputFormat.parse(reqBO.getExpDate()));
        } catch (ParseException e) {
            throw new ZTBusinessException("时间格式转化异常！");
        }
        // The span is in whole days, truncated, and Math.abs makes it independent of which date
        // comes first. For example, 36 hours apart gives 129,600,000 ms, which divided by
        // 86,400,000 is 1.
        long diff = Math.abs(nsbdAgreementInfoPO.getDisableTime().getTime() - nsbdAgreementInfoPO.getEnableTime().getTime());
        long daysDifference = diff / (24 * 60 * 60 * 1000);
        nsbdAgreementInfoPO.setAgreementPeriodValidity(String.valueOf(daysDifference));

        nsbdAgreementInfoPO.setAgreementStatus(reqBO.getAgrStatus());
        // Each failed step records PROCESSING_FAILED on the sync-temp row before throwing a
        // business exception, which keeps that record. Any other exception rolls back every write
        // made in this method.
        boolean save = nsbdAgrRepository.save(nsbdAgreementInfoPO);
        if (!Boolean.TRUE.equals(save)) {
            save(beginTime, inputFormat.format(new Date()), AgreementDealresultConstant.PROCESSING_FAILED.contractType, reqBO);
            throw new ZTBusinessException("保存协议信息失败！");
        }
        //保存协议附件
        List<NsbdAgreementFileInfoPO> nsbdAgreementFileInfoPOList = new ArrayList<>();
        // Each attachment gets its own sequence id and is linked to the agreement id generated
        // above.
        for (NsbdAgrAgreementFileInfoExternaldockingBO infoExternaldockingBO : reqBO.getAgreementFileList()
        ) {
            NsbdAgreementFileInfoPO nsbdAgreementFileInfoPO = new NsbdAgreementFileInfoPO();
            nsbdAgreementFileInfoPO.setFileId(Sequence.getInstance().nextId());
            nsbdAgreementFileInfoPO.setAgreementId(agreementId);
            nsbdAgreementFileInfoPO.setFileName(infoExternaldockingBO.getAccessoryName());
            nsbdAgreementFileInfoPO.setFileUrl(infoExternaldockingBO.getAccessoryUrl());

            nsbdAgreementFileInfoPOList.add(nsbdAgreementFileInfoPO);
        }
        boolean saveFileInfo = nsbdAgrAgreementFileInfoRepository.saveBatch(nsbdAgreementFileInfoPOList);
        if (!Boolean.TRUE.equals(saveFileInfo)) {
            save(beginTime, inputFormat.format(new Date()), AgreementDealresultConstant.PROCESSING_FAILED.contractType, reqBO);
            throw new ZTBusinessException("保存协议附件信息失败！");
        }
        //保存协议供应商信息
        List<NsbdAgreementSupplierInfoPO> nsbdAgreementSupplierInfoPOList = new ArrayList<>();
        for (NsbdAgrAgreementSupplierInfoExternaldockingBO infoExternaldockingBO : reqBO.getAgreementSupplierList()
        ) {
            NsbdAgreementSupplierInfoPO nsbdAgreementSupplierInfoPO = new NsbdAgreementSupplierInfoPO();
            nsbdAgreementSupplierInfoPO.setId(Sequence.getInstance().nextId());
            nsbdAgreementSupplierInfoPO.setAgreementId(agreementId);
            // Supplier ids are freshly generated for each entry; the request supplies only the
            // supplier's name, contact and phone.
            nsbdAgreementSupplierInfoPO.setSupplierId(Sequence.getInstance().nextId());
            nsbdAgreementSupplierInfoPO.setSupplierName(infoExternaldockingBO.getSupplierName());
            nsbdAgreementSupplierInfoPO.setContactName(infoExternaldockingBO.getSupplierContact());
            nsbdAgreementSupplierInfoPO.setContactPhone(infoExternaldockingBO.getSupplierPhone());
            nsbdAgreementSupplierInfoPOList.add(nsbdAgreementSupplierInfoPO);
        }
        boolean saveSupplierInfo = nsbdAgrAgreementSupplierInfoRepository.saveBatch(nsbdAgreementSupplierInfoPOList);
        if (!Boolean.TRUE.equals(saveSupplierInfo)) {
            save(beginTime, inputFormat.format(new Date()), AgreementDealresultConstant.PROCESSING_FAILED.contractType, reqBO);
            throw new ZTBusinessException("保存协议供应商信息失败！");
        }

        // Success is recorded only here, after the agreement, attachment and supplier writes have
        // all returned true.
        save(beginTime, inputFormat.format(new Date()), AgreementDealresultConstant.PROCESSED_SUCCESSFULLY.contractType, reqBO);

        return rspBO;
    }

    /**
     * Updates the staged row for the request's external code. It expects that row to exist, as
     * written by the push endpoint, and reads its current count before writing.
     */
    public void save(String beginTime, String endTime, int dealResult, NsbdAgrQueryAgreementExternaldockingReqBO reqBO) {
        LambdaQueryWrapper<NsbdAgreementSyncTempPO> syncTempQueryWrapper = new LambdaQueryWrapper<NsbdAgreementSyncTempPO>();
        // A new, mostly empty entity is used so that, under MyBatis-Plus's default non-null update
        // strategy, only the fields set below are written and the stored JSON is left intact.
        NsbdAgreementSyncTempPO nsbdAgreementSyncTempPO1 = new NsbdAgreementSyncTempPO();
        syncTempQueryWrapper
                .eq(NsbdAgreementSyncTempPO::getExtObjId, reqBO.getEnAgrCode());
        // getOne throws if several staged rows share the code.
        NsbdAgreementSyncTempPO nsbdAgreementSyncTempPO = nsbdAgreementSyncTempRepository.getOne(syncTempQueryWrapper);
        int currentDealTime = nsbdAgreementSyncTempPO.getCurrentDealTime();
        // Both timestamps are written only when both strings are present; otherwise the stored
        // times are left as they were.
        if (!ObjectUtils.isEmpty(beginTime) && !ObjectUtils.isEmpty(endTime)) {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                nsbdAgreementSyncTempPO1.setReceiveTime(inputFormat.parse(beginTime));
                nsbdAgreementSyncTempPO1.setDealTime(inputFormat.parse(endTime));
            } catch (ParseException e) {
                throw new ZTBusinessException("时间格式转化异常！");
            }

        }
        // dealResult is a primitive int boxed for this check, so the result is written for every
        // value, 0 included.
        if (!ObjectUtils.isEmpty(dealResult)) {
            nsbdAgreementSyncTempPO1.setDealResult(dealResult);
            if (AgreementDealresultConstant.getAgreementDealresult(dealResult) != null) {
                nsbdAgreementSyncTempPO1.setDealResultDesc(AgreementDealresultConstant.getAgreementDealresult(dealResult).desc);
            }
        }
        if (!ObjectUtils.isEmpty(currentDealTime)) {
            // For example, a row pushed with count 0 holds 1 after its first processing and 2
            // after a retry.
            nsbdAgreementSyncTempPO1.setCurrentDealTime(currentDealTime + 1);
        }
        boolean update = nsbdAgreementSyncTempRepository.update(nsbdAgreementSyncTempPO1, syncTempQueryWrapper);
        // A false update becomes a business exception, which the caller's transaction does not
        // roll back.
        if (!Boolean.TRUE.equals(update)) {
            throw new ZTBusinessException("保存协议同步临时表失败！");
        }
    }
}
