/*
 * Takes an agreement pushed by an external system, rejects it if its external firm agreement code
 * is already stored, and otherwise saves a local agreement record with its supplier rows and
 * attached file rows in one transaction. One agreement id from Sequence is drawn at the start and
 * used as the foreign key on every supplier and file row. Every outcome, failure or success, is
 * reported back through sendDealResult, which forwards the request id and the external code to
 * pushCreateAgr. Each failure path reports first and then throws ZTBusinessException, so Spring
 * rolls back whatever was already saved.
 */
package com.zenronix.nsbd.ability.arg.Impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.nsbd.ability.arg.api.NsbdAgrQueryAgreementExternaldockingService;
import com.zenronix.nsbd.ability.arg.api.NsbdAgrQueryAgreementInfoExternaldockingService;
import com.zenronix.nsbd.ability.arg.bo.NsbdAgrQueryAgreementExternaldockingReqBO;
import com.zenronix.nsbd.ability.arg.bo.NsbdAgrQueryAgreementInfoExternaldockingReqBO;
import com.zenronix.nsbd.ability.arg.bo.NsbdAgrQueryAgreementInfoExternaldockingRspBO;
import com.zenronix.nsbd.agr.api.NsbdAgrQueryAgreemenFileDownloaderService;
import com.zenronix.nsbd.constant.AgreementDealresultConstant;
import com.zenronix.nsbd.constant.AgreementStatusConstant;
import com.zenronix.nsbd.po.NsbdAgreementFileInfoPO;
import com.zenronix.nsbd.po.NsbdAgreementInfoPO;
import com.zenronix.nsbd.po.NsbdAgreementSupplierInfoPO;
import com.zenronix.nsbd.repository.agr.api.NsbdAgrAgreementFileInfoRepository;
import com.zenronix.nsbd.repository.agr.api.NsbdAgrAgreementSupplierInfoRepository;
import com.zenronix.nsbd.repository.agr.api.NsbdAgrRepository;
import com.zenronix.nsbd.repository.agr.api.NsbdAgreementSyncTempRepository;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 实现查询协议接口
 */
@RestController
@RequestMapping({"UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.ability.arg.api.NsbdAgrQueryAgreementInfoExternaldockingService"})
public class NsbdAgrQueryAgreementInfoExternaldockingServiceImpl implements NsbdAgrQueryAgreementInfoExternaldockingService {
    private static final Logger log = LoggerFactory.getLogger(NsbdAgrQueryAgreementInfoExternaldockingServiceImpl.class);

    @Autowired
    private NsbdAgrAgreementFileInfoRepository nsbdAgrAgreementFileInfoRepository;

    @Autowired
    private NsbdAgrAgreementSupplierInfoRepository nsbdAgrAgreementSupplierInfoRepository;

    @Autowired
    private NsbdAgrRepository nsbdAgrRepository;

    @Autowired
    private NsbdAgreementSyncTempRepository nsbdAgreementSyncTempRepository;

    // Used only by sendDealResult, to report processing results back to the external side.
    @Autowired
    private NsbdAgrQueryAgreementExternaldockingService nsbdAgrQueryAgreementExternaldockingService;

    @Autowired
    private NsbdAgrQueryAgreemenFileDownloaderService nsbdAgrQueryAgreemenFileDownloaderService;

    // Supplies the local agreement code from the AGR center's ARG_AGREEMENT_CODE rule.
    @Autowired
    private CfcEncodedSerialGetService cfcEncodedSerialGetService;

    // Steps run in a fixed order: null check, duplicate check, build and save the agreement, then
    // suppliers, then files, then the success report. A failure at any step leaves the later steps
    // unrun.
    @PostMapping("queryAgreementExternaldocking")
    @Override
    @Transactional(rollbackFor = Exception.class)
    public NsbdAgrQueryAgreementInfoExternaldockingRspBO queryAgreementExternaldocking(@RequestBody NsbdAgrQueryAgreementInfoExternaldockingReqBO reqBO) {
        NsbdAgrQueryAgreementInfoExternaldockingRspBO rspBO =new NsbdAgrQueryAgreementInfoExternaldockingRspBO();
        // SimpleDateFormat is not thread-safe, so a new one is made on each call rather than
        // shared.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // A null request is rejected before anything is reported, since there is no id to report
        // against.
        if (ObjectUtils.isEmpty(reqBO)) {
            throw new ZTBusinessException("入参不能为空！");
        }
        // The id is drawn before the duplicate check, so a rejected request simply discards it.
        Long agreementId = Sequence.getInstance().nextId();

        LambdaQueryWrapper<NsbdAgreementInfoPO> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(NsbdAgreementInfoPO::getFirmAgreementCode, reqBO.getFirmAgreementCode());
        NsbdAgreementInfoPO nsbdAgreementInfoPO1 = nsbdAgrRepository.getOne(queryWrapper);
        if (!ObjectUtils.isEmpty(nsbdAgreementInfoPO1)) {
            // The failure is reported to the external side before throwing, with a reason appended
            // to the constant's description.
            sendDealResult(reqBO.getId(),reqBO.getFirmAgreementCode(),AgreementDealresultConstant.PROCESSING_FAILED.contractType,AgreementDealresultConstant.PROCESSING_FAILED.desc+":唯一键重复");
            throw new ZTBusinessException("唯一键重复！");
        }

        // The JSON round trip copies request properties onto the PO by matching names; properties
        // with no match in the PO are dropped.
        NsbdAgreementInfoPO nsbdAgreementInfoPO = JSON.parseObject(JSON.toJSONString(reqBO), NsbdAgreementInfoPO.class);
        nsbdAgreementInfoPO.setAgreementId(agreementId);

        CfcEncodedSerialGetServiceReqBO cfcEncodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        cfcEncodedSerialGetServiceReqBO.setCenter("AGR");
        cfcEncodedSerialGetServiceReqBO.setEncodedRuleCode("ARG_AGREEMENT_CODE");
        log.info("协议编码生成入参：{}", JSON.toJSONString(cfcEncodedSerialGetServiceReqBO));
        CfcEncodedSerialGetServiceRspBO cfcEncodedSerialGetServiceRspBO = cfcEncodedSerialGetService.getEncodedSerial(cfcEncodedSerialGetServiceReqBO);
        log.info("协议编码生成返回：{}", JSON.toJSONString(cfcEncodedSerialGetServiceRspBO));
        // Only the first generated serial is used; the code expects the list to hold at least one
        // entry.
        nsbdAgreementInfoPO.setAgreementCode(cfcEncodedSerialGetServiceRspBO.getSerialNoList().get(0));   // 本地协议编号
        // Enable and disable times must both be set, or getTime fails here. Math.abs makes the
        // order of the two times irrelevant.
        long diff = Math.abs(nsbdAgreementInfoPO.getDisableTime().getTime() - nsbdAgreementInfoPO.getEnableTime().getTime());
        // Integer division truncates partial days: times 36 hours apart give 129,600,000 /
        // 86,400,000 = 1, stored as "1天".
        long daysDifference = diff / (24 * 60 * 60 * 1000);
        nsbdAgreementInfoPO.setAgreementPeriodValidity(String.valueOf(daysDifference)+"天");  // 协议期限（有效期 天）
        // The creation time is stored as a formatted string, not as a Date.
        nsbdAgreementInfoPO.setCreateTime(inputFormat.format(new Date()));// 创建时间
        // The checks run in order, so a future enable time wins even if the disable time has
        // already passed. With an enable time in the past and a disable time in the future, both
        // checks fail and the status is in effect. Each branch reads the clock again with its own
        // new Date().
        if(nsbdAgreementInfoPO.getEnableTime().after(new Date())){ //生效时间在当前日期之后
            nsbdAgreementInfoPO.setAgreementStatus(AgreementStatusConstant.PENDING_EFFECTIVENESS.contractType); // 待生效
        }else if(nsbdAgreementInfoPO.getDisableTime().before(new Date())){ //失效时间在当前日期之前
            nsbdAgreementInfoPO.setAgreementStatus(AgreementStatusConstant.EXPIRED.contractType); // 已过期
        }else{
            nsbdAgreementInfoPO.setAgreementStatus(AgreementStatusConstant.IN_EFFECT.contractType); //已生效
        }

        // The save is wrapped so the failure can be reported first; the rethrown business
        // exception does not carry the original cause.
        try {
            nsbdAgrRepository.save(nsbdAgreementInfoPO);
        }catch (Exception e){
            sendDealResult(reqBO.getId(),reqBO.getFirmAgreementCode(),AgreementDealresultConstant.PROCESSING_FAILED.contractType,AgreementDealresultConstant.PROCESSING_FAILED.desc+":保存协议信息失败");
            throw new ZTBusinessException("保存协议信息失败！");
        }
        // Supplier entries are copied onto supplier POs by the same JSON round trip. The null
        // check skips this whole step when parsing yields no list.
        List<NsbdAgreementSupplierInfoPO> nsbdAgreementSupplierInfoPOS = JSON.parseArray(JSON.toJSONString(reqBO.getAgreementSupplierList()), NsbdAgreementSupplierInfoPO.class);
        if (nsbdAgreementSupplierInfoPOS != null) {
            for (NsbdAgreementSupplierInfoPO nsbdAgreementSupplierInfoPO : nsbdAgreementSupplierInfoPOS) {
                // Each supplier row gets its own new primary key and is linked to the agreement
                // through the shared agreementId.
                nsbdAgreementSupplierInfoPO.setId(Sequence.getInstance().nextId()); //主键id
                nsbdAgreementSupplierInfoPO.setAgreementId(agreementId); //协议id
            }
            try {
                nsbdAgrAgreementSupplierInfoRepository.saveBatch(nsbdAgreementSupplierInfoPOS);
            }catch (Exception e){
                sendDealResult(reqBO.getId(),reqBO.getFirmAgreementCode(),AgreementDealresultConstant.PROCESSING_FAILED.contractType,AgreementDealresultConstant.PROCESSING_FAILED.desc+":保存协议供应商信息失败");
                throw new ZTBusinessException("保存协议供应商信息失败！");
            }
        }

        // Attached files follow the same pattern as suppliers: convert, assign ids, link to the
        // agreement, then batch save.
        List<NsbdAgreementFileInfoPO> nsbdAgreementFileInfoPOList = JSON.parseArray(JSON.toJSONString(reqBO.getAgreementFileList()), NsbdAgreementFileInfoPO.class);
        if (nsbdAgreementFileInfoPOList != null) {
            for (NsbdAgreementFileInfoPO nsbdAgreementFileInfoPO : nsbdAgreementFileInfoPOList) {
                nsbdAgreementFileInfoPO.setFileId(Sequence.getInstance().nextId()); //文件id
                nsbdAgreementFileInfoPO.setAgreementId(agreementId); //协议id
            }
            try {
                nsbdAgrAgreementFileInfoRepository.saveBatch(nsbdAgreementFileInfoPOList);
            }catch (Exception e){
                sendDealResult(reqBO.getId(),reqBO.getFirmAgreementCode(),AgreementDealresultConstant.PROCESSING_FAILED.contractType,AgreementDealresultConstant.PROCESSING_FAILED.desc+":保存协议附件信息失败");
                throw new ZTBusinessException("保存协议附件信息失败！");
            }
        }
        // Success is reported only after all three saves have returned, but while the transaction
        // is still open, before it commits.
        sendDealResult(reqBO.getId(),reqBO.getFirmAgreementCode(),AgreementDealresultConstant.PROCESSED_SUCCESSFULLY.contractType,AgreementDealresultConstant.PROCESSED_SUCCESSFULLY.desc);
        // The response object is returned with no fields set; the result travels back through the
        // pushed deal result instead.
        return rspBO;
    }

    // Builds the result report: the request id goes in id and the external firm code in extObjId.
    // Any exception from the push is rethrown as a business exception. On the success path this
    // makes the whole call fail and roll back. On a failure path it replaces the message the
    // caller would otherwise throw.
    public void sendDealResult(Long id,String agreementCode,Integer dealResult,String dealResultDesc){
        NsbdAgrQueryAgreementExternaldockingReqBO externaldockingReqBO=new NsbdAgrQueryAgreementExternaldockingReqBO();
        externaldockingReqBO.setId(id);
        externaldockingReqBO.setExtObjId(agreementCode);
        externaldockingReqBO.setDealResult(dealResult);
        externaldockingReqBO.setDealResultDesc(dealResultDesc);
        try {
            nsbdAgrQueryAgreementExternaldockingService.pushCreateAgr(externaldockingReqBO);
        }catch (Exception e){
            throw new ZTBusinessException("处理失败:" + e.getMessage());
        }
    }
}
