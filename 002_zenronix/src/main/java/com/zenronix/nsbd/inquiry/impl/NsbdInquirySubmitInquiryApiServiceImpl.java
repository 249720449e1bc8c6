/*
 * Creates a new inquiry, or re-saves an existing one, from a single POST request, together with
 * its purchase-demand items, invited suppliers and attachments, inside one @Transactional method.
 * submitInquiry validates the request's codes and required parts. When no inquiry ID is given, it
 * calls save directly. When an ID is given, it first deletes that inquiry's item rows,
 * invited-supplier rows and type-1 attachments, then calls save, which rewrites the main row and
 * re-inserts every child row. Each child row gets a fresh Sequence ID and is keyed to the one
 * inquiry ID that save returns. Any failed repository call throws ZTBusinessException and stops
 * the remaining steps.
 */
package com.zenronix.nsbd.inquiry.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.inquiry.api.NsbdInquirySubmitInquiryApiService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySaveOrSubmitInquiryReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySaveOrSubmitInquiryRspBO;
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
 * 询价计划相关功能
 *
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquirySubmitInquiryApiService")
public class NsbdInquirySubmitInquiryApiServiceImpl implements NsbdInquirySubmitInquiryApiService {
    private static final Logger log = LoggerFactory.getLogger(NsbdInquirySubmitInquiryApiServiceImpl.class);

    @Autowired
    private NsbdInquiryFileInfoRepository nsbdInquiryFileInfoRepository;
    @Autowired
    private NsbdInquiryInfoRepository nsbdInquiryInfoRepository;
    @Autowired
    private NsbdInquirySkuInfoRepository nsbdInquirySkuInfoRepository;
    @Autowired
    private NsbdInquiryInviteSupplierInfoRepository nsbdInquiryInviteSupplierInfoRepository;
    /**
     * Issues inquiry numbers. save calls it on every run, but its result is used only when a new
     * inquiry is created.
     */
    @Autowired
    private CfcEncodedSerialGetService cfcEncodedSerialGetService;

    /**
     * 提交询价
     * 包含新增、修改询价计划，具体逻辑：
     * 1、创建询价信息（基本信息、询价商品信息）
     * 2、更新询价商品信息和供应商信息、询价附件
     */
    @Transactional
    @PostMapping("submitInquiry")
    public NsbdInquirySaveOrSubmitInquiryRspBO submitInquiry(@RequestBody NsbdInquirySaveOrSubmitInquiryReqBO reqBO) {
        // The response carries only the inquiry ID, whether it was newly generated or taken from
        // the request.
        NsbdInquirySaveOrSubmitInquiryRspBO rspBO = new NsbdInquirySaveOrSubmitInquiryRspBO();
        // A missing inquiryInfo must stop the request here, because every later check dereferences
        // it.
        if(ObjectUtil.isEmpty(reqBO.getInquiryInfo())) {
            throw new ZTBusinessException("传入参数为空");
        }
        if(ObjectUtil.isEmpty(reqBO.getInquiryInfo())) {
            throw new ZTBusinessException("询价基本信息不能为空");
        }
        // ObjectUtil.isEmpty treats both a null and an empty item list as empty, so at least one
        // item is required; save always batch-inserts items and fails on none.
        if(ObjectUtil.isEmpty(reqBO.getInquirySkuInfos())) {
            throw new ZTBusinessException("询价采购需求信息不能为空");
        }
        //参数校验
        //校验采购方式
        if(!Arrays.asList(1,2).contains(reqBO.getInquiryInfo().getPurchaseForm())){
            // Arrays.asList(1,2).contains returns false for null as well as for any other number,
            // so a missing purchaseForm also lands here. This is what keeps the equals call on
            // purchaseForm below from meeting null.
            throw new ZTBusinessException("采购形式不正确");
        }
        //协议采购形式下的校验
        if(reqBO.getInquiryInfo().getPurchaseForm().equals(InquiryConstants.PurchaseFormStr.PURCHASE_FORM_AGREEMENT)){
            // Agreement id, code and name are required only in the agreement purchase form; other
            // forms skip these three checks.
            if(ObjectUtil.isEmpty(reqBO.getInquiryInfo().getAgreementId())){
                throw new ZTBusinessException("协议采购形式下必传协议id");
            }
            if(ObjectUtil.isEmpty(reqBO.getInquiryInfo().getAgreementCode())){
                throw new ZTBusinessException("协议采购形式下必传协议编号");
            }
            if(ObjectUtil.isEmpty(reqBO.getInquiryInfo().getAgreementName())){
                throw new ZTBusinessException("协议采购形式下必传协议名称");
            }
        }
        //校验成交方式
        if(!Arrays.asList(1,2).contains(reqBO.getInquiryInfo().getDealMode())){
            // Only deal modes 1 and 2 pass; a null dealMode is rejected too.
            throw new ZTBusinessException("成交方式不正确");
        }
        //校验供应商选择方式
        if(!Arrays.asList(1,2,3).contains(reqBO.getInquiryInfo().getChooseSupplierMode())){
            // Only supplier choice modes 1, 2 and 3 pass; a null value is rejected too.
            throw new ZTBusinessException("供应商选择方式不正确");
        }
        //1、创建询价信息（基本信息、询价商品信息）
        if(ObjectUtil.isEmpty(reqBO.getInquiryInfo().getInquiryId())){
            // No inquiry ID means create: save draws a new ID from Sequence and the response
            // returns it.
            Long id = save(reqBO);
            rspBO.setInquiryId(id);
        } else {
            //2、更新询价商品信息和供应商信息、询价附件,先删除在更新
            //2.1、删除询价商品信息
            LambdaQueryWrapper<NsbdInquirySkuInfoPO> nsbdInquirySkuInfoPOLambdaQueryWrapper = new LambdaQueryWrapper<>();
            // On edit, child rows are deleted before save, because save always inserts them afresh
            // with new IDs. Without this step, every edit would duplicate the items.
            nsbdInquirySkuInfoPOLambdaQueryWrapper.eq(NsbdInquirySkuInfoPO::getInquiryId, reqBO.getInquiryInfo().getInquiryId());
            boolean nsbdInquirySkuInfoRemove = nsbdInquirySkuInfoRepository.remove(nsbdInquirySkuInfoPOLambdaQueryWrapper);
            // Unlike the supplier and attachment steps below, no count is taken first, so any
            // false result from remove aborts the whole edit.
            if(!Boolean.TRUE.equals(nsbdInquirySkuInfoRemove)) {
                throw new ZTBusinessException("删除询价商品信息失败");
            }
            //2.2、删除供应商信息，存在时才删除
            LambdaQueryWrapper<NsbdInquiryInviteSupplierInfoPO> nsbdInquiryInviteSupplierInfoPOLambdaQueryWrapper = new LambdaQueryWrapper<>();
            nsbdInquiryInviteSupplierInfoPOLambdaQueryWrapper.eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId,reqBO.getInquiryInfo().getInquiryId());
            // Counting first lets an inquiry that has no invited suppliers be edited without
            // reaching the failure branch below.
            if(nsbdInquiryInviteSupplierInfoRepository.count(nsbdInquiryInviteSupplierInfoPOLambdaQueryWrapper)!=0){
                boolean nsbdInquiryInviteSupplierInfoRemove = nsbdInquiryInviteSupplierInfoRepository.remove(nsbdInquiryInviteSupplierInfoPOLambdaQueryWrapper);
                if (!Boolean.TRUE.equals(nsbdInquiryInviteSupplierInfoRemove)) {
                    throw new ZTBusinessException("删除询价供应商信息失败");
                }
            }
            //2.3、删除询价附件信息
            LambdaQueryWrapper<NsbdInquiryFileInfoPO> nsbdInquiryFileInfoPOLambdaQueryWrapper = new LambdaQueryWrapper<>();
            // The objType value 1 here must match the value save writes on attachments. If the two
            // differed, old attachments would stay and new copies would pile up on every edit.
            nsbdInquiryFileInfoPOLambdaQueryWrapper.eq(NsbdInquiryFileInfoPO::getObjId, reqBO.getInquiryInfo().getInquiryId())
                    .eq(NsbdInquiryFileInfoPO::getObjType, 1);
            if(nsbdInquiryFileInfoRepository.count(nsbdInquiryFileInfoPOLambdaQueryWrapper)!=0){
                //2.附件不为空时有可能是询价信息附件，也可能是询价计划附件，这里只需要删除询价信息(objType=1)附件，询价计划附件(objType=2),使用询价计划ID删除时无法区分
                boolean nsbdInquiryFileInfoRemove = nsbdInquiryFileInfoRepository.remove(nsbdInquiryFileInfoPOLambdaQueryWrapper);
                if (!Boolean.TRUE.equals(nsbdInquiryFileInfoRemove)) {
                    throw new ZTBusinessException("删除询价附件信息失败");
                }
            }
            //保存询价信息
            Long id = save(reqBO);
            rspBO.setInquiryId(id);
        }
        return rspBO;
    }


    /**
     * 保存询价基本、商品、供应商、附件信息
     * @param reqBO 提交询价入参
     * @return 询价ID
     */
    private Long save(NsbdInquirySaveOrSubmitInquiryReqBO reqBO) {
        // A Sequence ID is always drawn here, even on edit, where it is then replaced by the
        // request's inquiry ID and goes unused.
        long id = Sequence.getInstance().nextId();
        if(reqBO.getInquiryInfo().getInquiryId() != null) {
            id = reqBO.getInquiryInfo().getInquiryId();
        }
        //保存询价基本信息
        NsbdInquiryInfoPO nsbdInquiryInfoPO = JSON.parseObject(JSON.toJSONString(reqBO.getInquiryInfo()),NsbdInquiryInfoPO.class);
        nsbdInquiryInfoPO.setInquiryId(id);
        //调用编码规则，给询价计划生成编码
        CfcEncodedSerialGetServiceReqBO cfcEncodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        // The center and rule code together choose which numbering rule the encoding service
        // applies.
        cfcEncodedSerialGetServiceReqBO.setCenter("INQUIRY");
        cfcEncodedSerialGetServiceReqBO.setEncodedRuleCode("INQUIRY_ORDER");
        log.info("询价计划编码生成入参：{}", JSON.toJSONString(cfcEncodedSerialGetServiceReqBO));
        // This runs on both create and edit; on edit the returned serial is drawn but never
        // stored.
        CfcEncodedSerialGetServiceRspBO cfcEncodedSerialGetServiceRspBO = cfcEncodedSerialGetService.getEncodedSerial(cfcEncodedSerialGetServiceReqBO);
        log.info("询价计划编码生成返回：{}", JSON.toJSONString(cfcEncodedSerialGetServiceRspBO));
        if(null == reqBO.getInquiryInfo().getInquiryId()) {
            // Only the first serial in the returned list is used; a null or empty list would throw
            // here.
            nsbdInquiryInfoPO.setInquiryNo(cfcEncodedSerialGetServiceRspBO.getSerialNoList().get(0));
            nsbdInquiryInfoPO.setCreateTime(new Date());
            nsbdInquiryInfoPO.setCreateUserId(reqBO.getUserId());
            nsbdInquiryInfoPO.setCreateUserName(reqBO.getName());
            nsbdInquiryInfoPO.setCreateOrgId(reqBO.getOrgId());
            nsbdInquiryInfoPO.setCreateOrgName(reqBO.getOrgName());
            nsbdInquiryInfoPO.setCreateOrgPath(reqBO.getOrgPath());
            nsbdInquiryInfoPO.setCreateCompanyId(reqBO.getCompanyId());
            nsbdInquiryInfoPO.setCreateCompanyName(reqBO.getCompanyName());
            // A new inquiry starts at quote turn 1 and is not marked deleted (delFlag 0).
            nsbdInquiryInfoPO.setCurrentQuoteTurn(1);
            nsbdInquiryInfoPO.setDelFlag(0);
            //询价单状态
            if(reqBO.getInquiryInfo()!=null && reqBO.getInquiryInfo().getInquiryStatus()!=null) {
                nsbdInquiryInfoPO.setInquiryStatus(reqBO.getInquiryInfo().getInquiryStatus());
            } else {
                // 是否需要走审批
                if(!ObjectUtil.isEmpty(reqBO.getApprovalStatus()) && reqBO.getApprovalStatus()) {
                    nsbdInquiryInfoPO.setInquiryStatus(InquiryConstants.InquiryStatus.INQUIRY_STATUS_TO_BE_PUBLISHED);
                } else {
                    nsbdInquiryInfoPO.setInquiryStatus(InquiryConstants.InquiryStatus.INQUIRY_STATUS_APPROVAL);
                }
            }
            // Insert of the main row; a false result aborts before any child rows are written.
            boolean nsbdInquiryInfoSave = nsbdInquiryInfoRepository.save(nsbdInquiryInfoPO);
            if (!Boolean.TRUE.equals(nsbdInquiryInfoSave)) {
                throw new ZTBusinessException("添加询价基本信息失败");
            }
        } else {
            //询价单状态
            if(reqBO.getInquiryInfo().getInquiryStatus()!=null) {
                //编辑的情况下，有传入的按传入的状态走
                nsbdInquiryInfoPO.setInquiryStatus(reqBO.getInquiryInfo().getInquiryStatus());
            } else {
                // Same fallback as on create: approvalStatus true gives TO_BE_PUBLISHED, and false
                // or null gives APPROVAL.
                if(!ObjectUtil.isEmpty(reqBO.getApprovalStatus()) && reqBO.getApprovalStatus()) {
                    nsbdInquiryInfoPO.setInquiryStatus(InquiryConstants.InquiryStatus.INQUIRY_STATUS_TO_BE_PUBLISHED);
                } else {
                    nsbdInquiryInfoPO.setInquiryStatus(InquiryConstants.InquiryStatus.INQUIRY_STATUS_APPROVAL);
                }
            }
            // updateById keys on the inquiryId set above. Inquiry number and creator fields are
            // not filled on this path, so the PO holds only what the request JSON supplied for
            // them.
            boolean nsbdInquiryInfoSave = nsbdInquiryInfoRepository.updateById(nsbdInquiryInfoPO);
            if (!Boolean.TRUE.equals(nsbdInquiryInfoSave)) {
                throw new ZTBusinessException("更新询价基本信息失败");
            }
        }
        //保存询价商品信息
        List<NsbdInquirySkuInfoPO> nsbdInquirySkuInfoPOList = JSON.parseArray(JSON.toJSONString(reqBO.getInquirySkuInfos()), NsbdInquirySkuInfoPO.class);
        for(NsbdInquirySkuInfoPO nsbdInquirySkuInfoPO : nsbdInquirySkuInfoPOList) {
            nsbdInquirySkuInfoPO.setInquirySkuId(Sequence.getInstance().nextId());
            nsbdInquirySkuInfoPO.setInquiryId(id);
        }
        // Items are written in one batch call, and a false result aborts the save.
        boolean nsbdInquirySkuInfoSave = nsbdInquirySkuInfoRepository.saveBatch(nsbdInquirySkuInfoPOList);
        if (!Boolean.TRUE.equals(nsbdInquirySkuInfoSave)) {
            throw new ZTBusinessException("添加询价商品信息失败");
        }
        //保存询价供应信息，非必要，视情况
        if(!ObjectUtil.isEmpty(reqBO.getInviteSupplierInfos())){
            List<NsbdInquiryInviteSupplierInfoPO> nsbdInquiryInviteSupplierInfoPOList = JSON.parseArray(JSON.toJSONString(reqBO.getInviteSupplierInfos()), NsbdInquiryInviteSupplierInfoPO.class);
            for (NsbdInquiryInviteSupplierInfoPO nsbdInquiryInviteSupplierInfoPO : nsbdInquiryInviteSupplierInfoPOList) {
                nsbdInquiryInviteSupplierInfoPO.setInviteId(Sequence.getInstance().nextId());
                //若询价供应商不存在供应商ID，生成一个新的供应商ID
                if(ObjectUtil.isEmpty(nsbdInquiryInviteSupplierInfoPO.getSupplierId())) {
                    // A supplier entry with no supplierId gets a generated one, so each such entry
                    // becomes a distinct supplier, even if two entries describe the same company.
                    nsbdInquiryInviteSupplierInfoPO.setSupplierId(Sequence.getInstance().nextId());
                }
                nsbdInquiryInviteSupplierInfoPO.setInquiryId(id);
                // Every invited row is reset to invite mode, unquoted and not chosen.
                // Re-submitting an inquiry therefore clears any quote or selection flags the
                // supplier rows carried before.
                nsbdInquiryInviteSupplierInfoPO.setParticipateMode(InquiryConstants.ParticipateMode.PARTICIPATE_MODE_INVITE);
                nsbdInquiryInviteSupplierInfoPO.setIsQuote(InquiryConstants.QuoteStatus.INQUIRY_SUPPLIER_QUOTE_STATUS_UNQUOTE);
                nsbdInquiryInviteSupplierInfoPO.setIsChosen(InquiryConstants.IsChosen.IS_CHOSEN_NO);
            }
            boolean nsbdInquiryInviteSupplierInfoSave = nsbdInquiryInviteSupplierInfoRepository.saveBatch(nsbdInquiryInviteSupplierInfoPOList);
            if (!Boolean.TRUE.equals(nsbdInquiryInviteSupplierInfoSave)) {
                throw new ZTBusinessException("添加询价供应商信息失败");
            }
        }
        //保存询价附件信息
        if(!ObjectUtil.isEmpty(reqBO.getFileInfos())){
            List<NsbdInquiryFileInfoPO> nsbdInquiryFileInfoPOList = JSON.parseArray(JSON.toJSONString(reqBO.getFileInfos()), NsbdInquiryFileInfoPO.class);
            for (NsbdInquiryFileInfoPO nsbdInquiryFileInfoPO : nsbdInquiryFileInfoPOList) {
                // Each attachment gets a new fileId and is tied to the inquiry through objId, with
                // objType 1. These are the same two conditions submitInquiry uses to delete
                // attachments on the next edit.
                nsbdInquiryFileInfoPO.setFileId(Sequence.getInstance().nextId());
                nsbdInquiryFileInfoPO.setObjId(id);
                //objType 1询价信息 2询价计划
                //在提交询价接口中都是询价信息
                nsbdInquiryFileInfoPO.setObjType(1);
            }
            boolean nsbdInquiryFileInfoSave = nsbdInquiryFileInfoRepository.saveBatch(nsbdInquiryFileInfoPOList);
            if (!Boolean.TRUE.equals(nsbdInquiryFileInfoSave)) {
                throw new ZTBusinessException("添加询价附件信息失败");
            }
        }
        // The same id was used for the main row and for all of its child rows.
        return id;
    }

}
