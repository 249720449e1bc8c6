/*
 * Saves an inquiry as one transaction. It checks the request's basic info and purchase lines, then
 * inserts a new inquiry or rewrites an existing one. On update, the sku lines, invited suppliers
 * and objType 1 attachments stored under the inquiry id are deleted first, and the shared private
 * save then writes the basic row plus fresh child rows, so child rows are replaced as a whole, not
 * merged. save decides again from the same inquiryId whether to insert or update, so both methods
 * depend on that field. New inquiries get a sequence key and a serial number from the encoding
 * service.
 */
package com.zenronix.nsbd.inquiry.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.inquiry.api.NsbdInquirySaveInquiryService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySaveInquiryReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySaveInquiryRspBO;
import com.zenronix.nsbd.po.NsbdInquiryFileInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierInfoPO;
import com.zenronix.nsbd.po.NsbdInquirySkuInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryFileInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquirySkuInfoRepository;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.util.Arrays;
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
 * @description: 保存询价&暂存询价
 * @method: NsbdInquirySaveInquiryServiceImpl
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquirySaveInquiryService")
public class NsbdInquirySaveInquiryServiceImpl implements NsbdInquirySaveInquiryService {

    private static final Logger log = LoggerFactory.getLogger(NsbdInquirySaveInquiryServiceImpl.class);

    @Autowired
    private NsbdInquiryFileInfoRepository nsbdInquiryFileInfoRepository;
    @Autowired
    private NsbdInquiryInfoRepository nsbdInquiryInfoRepository;
    @Autowired
    private NsbdInquirySkuInfoRepository nsbdInquirySkuInfoRepository;
    @Autowired
    private NsbdInquiryInviteSupplierInfoRepository nsbdInquiryInviteSupplierInfoRepository;

    /**
     * Issues inquiry serial numbers under the INQUIRY center and the INQUIRY_ORDER rule.
     */
    @Autowired
    private CfcEncodedSerialGetService cfcEncodedSerialGetService;

    /**
     * The transaction rolls back on any exception, including each ZTBusinessException thrown
     * below, so a failure while re-saving also undoes the deletes made earlier in the same call;
     * save shares this transaction because it is called directly from here.
     */
    @Override
    @PostMapping(value = "saveInquiry")
    @Transactional(rollbackFor = Exception.class)
    public NsbdInquirySaveInquiryRspBO saveInquiry(@RequestBody NsbdInquirySaveInquiryReqBO reqBO) {
        NsbdInquirySaveInquiryRspBO rspBO = new NsbdInquirySaveInquiryRspBO();

        if (ObjectUtil.isEmpty(reqBO.getInquiryInfo())) {
            throw new ZTBusinessException("传入参数为空");
        }

        // 询价基本信息不能为空
        if (ObjectUtil.isEmpty(reqBO.getInquiryInfo())) {
            throw new ZTBusinessException("询价基本信息不能为空");
        }

        //  询价采购需求信息不能为空
        if (ObjectUtil.isEmpty(reqBO.getInquirySkuInfos())) {
            throw new ZTBusinessException("询价采购需求信息不能为空");
        }

        // 采购形式，1，协议采购  2，非协议采购
        if (!Arrays.asList(1, 2).contains(reqBO.getInquiryInfo().getPurchaseForm())) {
            throw new ZTBusinessException("采购形式不正确");
        }
        // Agreement purchase (1) needs the agreement id, code and name; non-agreement purchase (2)
        // needs none of them.
        if (reqBO.getInquiryInfo().getPurchaseForm().equals(1)) {
            if (ObjectUtil.isEmpty(reqBO.getInquiryInfo().getAgreementId())) {
                throw new ZTBusinessException("协议采购形式下必传协议id");
            }
            if (ObjectUtil.isEmpty(reqBO.getInquiryInfo().getAgreementCode())) {
                throw new ZTBusinessException("协议采购形式下必传协议编号");
            }
            if (ObjectUtil.isEmpty(reqBO.getInquiryInfo().getAgreementName())) {
                throw new ZTBusinessException("协议采购形式下必传协议名称");
            }
        }

        // 成交方式
        if (!Arrays.asList(1, 2).contains(reqBO.getInquiryInfo().getDealMode())) {
            throw new ZTBusinessException("成交方式不正确");
        }

        // 供应商选择方式
        if (!Arrays.asList(1, 2, 3).contains(reqBO.getInquiryInfo().getChooseSupplierMode())) {
            throw new ZTBusinessException("供应商选择方式不正确");
        }

        // 当 inquiryId 为空时，新增操作，否则会更新逻辑
        if (ObjectUtil.isEmpty(reqBO.getInquiryInfo().getInquiryId())) {
            Long id = save(reqBO);
            rspBO.setInquiryId(id);
        } else {
            // Sku rows are deleted without a count first, so the delete's result alone decides
            // whether the update goes on.
            LambdaQueryWrapper<NsbdInquirySkuInfoPO> nsbdInquirySkuInfoPOLambdaQueryWrapper =
                    new LambdaQueryWrapper<>();
            nsbdInquirySkuInfoPOLambdaQueryWrapper.eq(NsbdInquirySkuInfoPO::getInquiryId, reqBO.getInquiryInfo().getInquiryId());
            // 更新操作，先删除之前的，然后 再新增
            boolean nsbdInquirySkuInfoRemove = nsbdInquirySkuInfoRepository.remove(nsbdInquirySkuInfoPOLambdaQueryWrapper);
            if (!Boolean.TRUE.equals(nsbdInquirySkuInfoRemove)) {
                throw new ZTBusinessException("删除询价商品信息失败");
            }

            LambdaQueryWrapper<NsbdInquiryInviteSupplierInfoPO> nsbdInquiryInviteSupplierInfoPOLambdaQueryWrapper =
                    new LambdaQueryWrapper<>();
            nsbdInquiryInviteSupplierInfoPOLambdaQueryWrapper.eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId, reqBO.getInquiryInfo().getInquiryId());
            // Counting first means remove is called only when rows exist, so an inquiry saved
            // without invited suppliers never reaches the failure check below.
            long count = nsbdInquiryInviteSupplierInfoRepository.count(nsbdInquiryInviteSupplierInfoPOLambdaQueryWrapper);
            if (count != 0) {
                // 更新操作，先删除之前的，然后 再新增
                boolean nsbdInquiryInviteSupplierInfoRemove = nsbdInquiryInviteSupplierInfoRepository.remove(nsbdInquiryInviteSupplierInfoPOLambdaQueryWrapper);
                if (!Boolean.TRUE.equals(nsbdInquiryInviteSupplierInfoRemove)) {
                    throw new ZTBusinessException("删除询价供应商信息失败");
                }
            }


            LambdaQueryWrapper<NsbdInquiryFileInfoPO> nsbdInquiryFileInfoPOLambdaQueryWrapper =
                    new LambdaQueryWrapper<>();
            // Attachments match on objId plus objType 1, the same type save writes, so files of
            // other object types under the same id are left alone.
            nsbdInquiryFileInfoPOLambdaQueryWrapper.eq(NsbdInquiryFileInfoPO::getObjId, reqBO.getInquiryInfo().getInquiryId())
                    .eq(NsbdInquiryFileInfoPO::getObjType, 1);
            long count1 = nsbdInquiryFileInfoRepository.count(nsbdInquiryFileInfoPOLambdaQueryWrapper);
            if (count1 != 0) {
                // 更新操作，先删除之前的，然后 再新增
                boolean nsbdInquiryFileInfoRemove = nsbdInquiryFileInfoRepository.remove(nsbdInquiryFileInfoPOLambdaQueryWrapper);
                if (!Boolean.TRUE.equals(nsbdInquiryFileInfoRemove)) {
                    throw new ZTBusinessException("删除询价附件信息失败");
                }
            }
            // save sees the non-null inquiryId and takes its update branch, reusing the id so the
            // re-inserted child rows point at the same inquiry.
            Long id = save(reqBO);
            rspBO.setInquiryId(id);
        }

        return rspBO;
    }

    /**
     * Writes the basic row and all child rows under one id and returns that id. The id is a fresh
     * sequence value on insert or the request's inquiryId on update; every child row gets its own
     * new sequence key, so keys from an earlier save are not carried over.
     */
    private Long save(NsbdInquirySaveInquiryReqBO reqBO) {

        // Drawn on every call, then replaced by the existing key when updating.
        long id = Sequence.getInstance().nextId();

        // 更新时沿用原主键
        if (reqBO.getInquiryInfo().getInquiryId() != null) {
            id = reqBO.getInquiryInfo().getInquiryId();
        }

        // 基本信息
        NsbdInquiryInfoPO nsbdInquiryInfoPO = JSON.parseObject(JSON.toJSONString(reqBO.getInquiryInfo()), NsbdInquiryInfoPO.class);
        nsbdInquiryInfoPO.setInquiryId(id);

        // 计划编码生成入参
        CfcEncodedSerialGetServiceReqBO cfcEncodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        cfcEncodedSerialGetServiceReqBO.setCenter("INQUIRY");
        cfcEncodedSerialGetServiceReqBO.setEncodedRuleCode("INQUIRY_ORDER");

        log.info("询价计划编码生成入参：{}", JSON.toJSONString(cfcEncodedSerialGetServiceReqBO));
        // 执行 流水号获取
        CfcEncodedSerialGetServiceRspBO cfcEncodedSerialGetServiceRspBO = cfcEncodedSerialGetService.getEncodedSerial(cfcEncodedSerialGetServiceReqBO);
        log.info("询价计划编码生成返回：{}", JSON.toJSONString(cfcEncodedSerialGetServiceRspBO));

        // 询价编号（流水）
        // 新增操作
        if (null == reqBO.getInquiryInfo().getInquiryId()) {
            // Takes the first serial in the returned list, so the service must return at least
            // one.
            nsbdInquiryInfoPO.setInquiryNo(cfcEncodedSerialGetServiceRspBO.getSerialNoList().get(0));
            // 入库
            nsbdInquiryInfoPO.setCreateTime(new Date());
            nsbdInquiryInfoPO.setCreateUserId(reqBO.getUserId());
            nsbdInquiryInfoPO.setCreateUserName(reqBO.getName());
            nsbdInquiryInfoPO.setCreateOrgId(reqBO.getOrgId());
            nsbdInquiryInfoPO.setCreateOrgName(reqBO.getOrgName());
            nsbdInquiryInfoPO.setCreateOrgPath(reqBO.getOrgPath());
            nsbdInquiryInfoPO.setCreateCompanyId(reqBO.getCompanyId());
            nsbdInquiryInfoPO.setCreateCompanyName(reqBO.getCompanyName());
            nsbdInquiryInfoPO.setCurrentQuoteTurn(1);
            nsbdInquiryInfoPO.setDelFlag(0);
            nsbdInquiryInfoPO.setInquiryStatus(InquiryConstants.InquiryStatus.INQUIRY_STATUS_DRAFT);
            boolean nsbdInquiryInfoSave = nsbdInquiryInfoRepository.save(nsbdInquiryInfoPO);
            if (!Boolean.TRUE.equals(nsbdInquiryInfoSave)) {
                throw new ZTBusinessException("添加询价基本信息失败");
            }
            //更新操作
        } else {
            // This branch sets none of the creator, turn or status fields, so the PO holds for
            // them only what the request's inquiryInfo carried.
            boolean nsbdInquiryInfoSave = nsbdInquiryInfoRepository.updateById(nsbdInquiryInfoPO);
            if (!Boolean.TRUE.equals(nsbdInquiryInfoSave)) {
                throw new ZTBusinessException("更新询价基本信息失败");
            }
        }


        // saveInquiry requires purchase lines, so this batch always has at least one row; each row
        // gets a new key and the inquiry id.
        List<NsbdInquirySkuInfoPO> nsbdInquirySkuInfoPOList = JSON.parseArray(JSON.toJSONString(reqBO.getInquirySkuInfos()),
                NsbdInquirySkuInfoPO.class);
        for (NsbdInquirySkuInfoPO nsbdInquirySkuInfoPO : nsbdInquirySkuInfoPOList) {
            nsbdInquirySkuInfoPO.setInquirySkuId(Sequence.getInstance().nextId());
            nsbdInquirySkuInfoPO.setInquiryId(id);
        }
        // 入库
        boolean nsbdInquirySkuInfoSave = nsbdInquirySkuInfoRepository.saveBatch(nsbdInquirySkuInfoPOList);
        if (!Boolean.TRUE.equals(nsbdInquirySkuInfoSave)) {
            throw new ZTBusinessException("添加询价商品信息失败");
        }

        // 邀请供应商信息
        if (!ObjectUtil.isEmpty(reqBO.getInviteSupplierInfos())) {
            List<NsbdInquiryInviteSupplierInfoPO> nsbdInquiryInviteSupplierInfoPOList = JSON.parseArray(JSON.toJSONString(reqBO.getInviteSupplierInfos()),
                    NsbdInquiryInviteSupplierInfoPO.class);
            for (NsbdInquiryInviteSupplierInfoPO nsbdInquiryInviteSupplierInfoPO : nsbdInquiryInviteSupplierInfoPOList) {
                nsbdInquiryInviteSupplierInfoPO.setInviteId(Sequence.getInstance().nextId());
                nsbdInquiryInviteSupplierInfoPO.setInquiryId(id);
                nsbdInquiryInviteSupplierInfoPO.setParticipateMode(InquiryConstants.ParticipateMode.PARTICIPATE_MODE_INVITE);
                nsbdInquiryInviteSupplierInfoPO.setIsQuote(InquiryConstants.QuoteStatus.INQUIRY_SUPPLIER_QUOTE_STATUS_UNQUOTE);
                nsbdInquiryInviteSupplierInfoPO.setIsChosen(InquiryConstants.IsChosen.IS_CHOSEN_NO);
            }
            // 入库
            boolean nsbdInquiryInviteSupplierInfoSave = nsbdInquiryInviteSupplierInfoRepository.saveBatch(nsbdInquiryInviteSupplierInfoPOList);
            if (!Boolean.TRUE.equals(nsbdInquiryInviteSupplierInfoSave)) {
                throw new ZTBusinessException("添加询价供应商信息失败");
            }
        }

        // 附件信息
        if (!ObjectUtil.isEmpty(reqBO.getFileInfos())) {
            List<NsbdInquiryFileInfoPO> nsbdInquiryFileInfoPOList = JSON.parseArray(JSON.toJSONString(reqBO.getFileInfos()),
                    NsbdInquiryFileInfoPO.class);
            for (NsbdInquiryFileInfoPO nsbdInquiryFileInfoPO : nsbdInquiryFileInfoPOList) {
                nsbdInquiryFileInfoPO.setFileId(Sequence.getInstance().nextId());
                nsbdInquiryFileInfoPO.setObjId(id);
                nsbdInquiryFileInfoPO.setObjType(1);
            }
            // 入库
            boolean nsbdInquiryFileInfoSave = nsbdInquiryFileInfoRepository.saveBatch(nsbdInquiryFileInfoPOList);
            if (!Boolean.TRUE.equals(nsbdInquiryFileInfoSave)) {
                throw new ZTBusinessException("添加询价附件信息失败");
            }
        }

        return id;
    }
}
