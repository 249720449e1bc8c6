/*
 * Serves a paged, filtered list of agreements over a Spring POST endpoint, backed by MyBatis-Plus
 * repositories for agreements and their supplier links. Before querying, it refreshes stored
 * statuses for the pending or in-effect tab by comparing each row's enable or disable time with
 * the current time and saving changes. It then builds one condition wrapper from the request,
 * optionally narrows it to agreements linked to a supplier, and runs a single page query. Each
 * returned record is converted to a BO and given display labels from status and source enums,
 * dictionary entries and variety constants. Each record also gets its full supplier list.
 */
package com.zenronix.nsbd.agr.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zenronix.dyc.base.core.dictionary.bo.DictDataBo;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.nsbd.agr.api.NsbdAgrQueryAgreementPageListService;
import com.zenronix.nsbd.agr.bo.NsbdAgrAgreementInfoBO;
import com.zenronix.nsbd.agr.bo.NsbdAgrAgreementSupplierInfoBO;
import com.zenronix.nsbd.agr.bo.NsbdAgrQueryAgreementPageListReqBO;
import com.zenronix.nsbd.agr.bo.NsbdAgrQueryAgreementPageListRspBO;
import com.zenronix.nsbd.constant.AgreementSourceConstant;
import com.zenronix.nsbd.constant.AgreementStatusConstant;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.po.NsbdAgreementInfoPO;
import com.zenronix.nsbd.po.NsbdAgreementSupplierInfoPO;
import com.zenronix.nsbd.repository.agr.api.NsbdAgrAgreementSupplierInfoRepository;
import com.zenronix.nsbd.repository.agr.api.NsbdAgrRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.agr.api.NsbdAgrQueryAgreementPageListService")
public class NsbdAgrQueryAgreementPageListServiceImpl implements NsbdAgrQueryAgreementPageListService {

    private static final Logger log = LoggerFactory.getLogger(NsbdAgrQueryAgreementPageListServiceImpl.class);

    @Autowired
    private NsbdAgrRepository nsbdAgrRepository;

    @Autowired
    private NsbdAgrAgreementSupplierInfoRepository nsbdAgrAgreementSupplierInfoRepository;

    /**
     * Tab ids 1001, 1002 and 1003 select pending, in-effect and expired agreements. Any other tab
     * id, or none, applies no status filter from the tab. Paging values are passed straight to
     * MyBatis-Plus, which fills total and records during the page query.
     */
    @Override
    @PostMapping("queryAgreementPageList")
    public NsbdAgrQueryAgreementPageListRspBO queryAgreementPageList(@RequestBody NsbdAgrQueryAgreementPageListReqBO reqBO) {
        NsbdAgrQueryAgreementPageListRspBO rspBO = new NsbdAgrQueryAgreementPageListRspBO();
        Page<NsbdAgreementInfoPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());

        // The JSON round trip copies request fields into an agreement PO by matching property
        // names, and drops the rest. Several filters below read from this copy and others read
        // from reqBO directly.
        NsbdAgreementInfoPO nsbdAgreementInfoPO = JSON.parseObject(JSON.toJSONString(reqBO), NsbdAgreementInfoPO.class);
        // 待生效
        if (reqBO.getTabId() != null && reqBO.getTabId().equals("1001")) {
            LambdaQueryWrapper<NsbdAgreementInfoPO> queryWrapper = new LambdaQueryWrapper<>();
            queryWrapper.eq(NsbdAgreementInfoPO::getAgreementStatus, AgreementStatusConstant.PENDING_EFFECTIVENESS.contractType);
            List<NsbdAgreementInfoPO> nsbdAgreementInfoPOS = nsbdAgrRepository.list(queryWrapper);
            if (!CollectionUtils.isEmpty(nsbdAgreementInfoPOS)) {
                for (NsbdAgreementInfoPO nsbdAgreementInfoPO1 : nsbdAgreementInfoPOS) {
                    // Only rows with a non-empty enable time already in the past move to
                    // in-effect. Each change is written with its own updateById, so the page query
                    // below sees the refreshed status. For example, an enable time of yesterday
                    // flips the row, while one of tomorrow leaves it pending.
                    if (!ObjectUtil.isEmpty(nsbdAgreementInfoPO1.getEnableTime()) && nsbdAgreementInfoPO1.getEnableTime().before(new Date())) {
                        nsbdAgreementInfoPO1.setAgreementStatus(AgreementStatusConstant.IN_EFFECT.contractType);
                        nsbdAgrRepository.updateById(nsbdAgreementInfoPO1);
                    }
                }
            }
        }

        // 生效中
        if (reqBO.getTabId() != null && reqBO.getTabId().equals("1002")) {
            LambdaQueryWrapper<NsbdAgreementInfoPO> queryWrapper = new LambdaQueryWrapper<>();
            queryWrapper.eq(NsbdAgreementInfoPO::getAgreementStatus, AgreementStatusConstant.IN_EFFECT.contractType);
            List<NsbdAgreementInfoPO> nsbdAgreementInfoPOS = nsbdAgrRepository.list(queryWrapper);

            if (!CollectionUtils.isEmpty(nsbdAgreementInfoPOS)) {
                for (NsbdAgreementInfoPO nsbdAgreementInfoPO1 : nsbdAgreementInfoPOS) {
                    // Same refresh for in-effect rows: a disable time already passed moves the row
                    // to expired and saves it. The expired tab 1003 gets no refresh pass of its
                    // own.
                    if (!ObjectUtil.isEmpty(nsbdAgreementInfoPO1.getDisableTime()) && nsbdAgreementInfoPO1.getDisableTime().before(new Date())) {
                        nsbdAgreementInfoPO1.setAgreementStatus(AgreementStatusConstant.EXPIRED.contractType);
                        nsbdAgrRepository.updateById(nsbdAgreementInfoPO1);
                    }
                }
            }
        }

        // Single wrapper that collects every filter. MyBatis-Plus joins the conditions with AND.
        LambdaQueryWrapper<NsbdAgreementInfoPO> queryWrapper = new LambdaQueryWrapper<>();
        if (reqBO.getTabId() != null) {
            // The tab checks are independent ifs, but a tab id can equal only one of them, so at
            // most one status condition comes from the tab.
            if (reqBO.getTabId().equals("1003")) {
                queryWrapper.eq(NsbdAgreementInfoPO::getAgreementStatus, AgreementStatusConstant.EXPIRED.contractType);
            }
            if (reqBO.getTabId().equals("1002")) {
                queryWrapper.eq(NsbdAgreementInfoPO::getAgreementStatus, AgreementStatusConstant.IN_EFFECT.contractType);
            }
            if (reqBO.getTabId().equals("1001")) {
                queryWrapper.eq(NsbdAgreementInfoPO::getAgreementStatus, AgreementStatusConstant.PENDING_EFFECTIVENESS.contractType);

            }
        }
        if (nsbdAgreementInfoPO.getAgreementCode() != null && !nsbdAgreementInfoPO.getAgreementCode().isEmpty()) {
            queryWrapper.like(NsbdAgreementInfoPO::getAgreementCode, nsbdAgreementInfoPO.getAgreementCode());
        }
        // The agreementCodes list is matched with IN against the firm agreement code column, not
        // the agreement code column.
        if(reqBO.getAgreementCodes() != null && !reqBO.getAgreementCodes().isEmpty()){
            queryWrapper.in(NsbdAgreementInfoPO::getFirmAgreementCode, reqBO.getAgreementCodes());
        }
        if (nsbdAgreementInfoPO.getFirmAgreementCode() != null && !nsbdAgreementInfoPO.getFirmAgreementCode().isEmpty()) {
            queryWrapper.like(NsbdAgreementInfoPO::getFirmAgreementCode, nsbdAgreementInfoPO.getFirmAgreementCode());
        }
        if (nsbdAgreementInfoPO.getAgreementName() != null && !nsbdAgreementInfoPO.getAgreementName().isEmpty()) {
            queryWrapper.like(NsbdAgreementInfoPO::getAgreementName, nsbdAgreementInfoPO.getAgreementName());
        }
        // An explicit status from the request is added as a second equality. If it differs from
        // the status the tab chose, the AND of the two returns no rows.
        if (nsbdAgreementInfoPO.getAgreementStatus() != null) {
            queryWrapper.eq(NsbdAgreementInfoPO::getAgreementStatus, nsbdAgreementInfoPO.getAgreementStatus());
        }
        if (nsbdAgreementInfoPO.getCreateUserName() != null && !nsbdAgreementInfoPO.getCreateUserName().isEmpty()) {
            queryWrapper.like(NsbdAgreementInfoPO::getCreateUserName, nsbdAgreementInfoPO.getCreateUserName());
        }
        if (nsbdAgreementInfoPO.getPurchaseOrgName() != null && !nsbdAgreementInfoPO.getPurchaseOrgName().isEmpty()){
            queryWrapper.like(NsbdAgreementInfoPO::getPurchaseOrgName, nsbdAgreementInfoPO.getPurchaseOrgName());
        }
        if (nsbdAgreementInfoPO.getAgreementCategory() != null && !nsbdAgreementInfoPO.getAgreementCategory().isEmpty()) {
            queryWrapper.eq(NsbdAgreementInfoPO::getAgreementCategory, nsbdAgreementInfoPO.getAgreementCategory());
        }
        if (nsbdAgreementInfoPO.getAgreementVariety() != null) {
            queryWrapper.eq(NsbdAgreementInfoPO::getAgreementVariety, nsbdAgreementInfoPO.getAgreementVariety());
        }
        //协议自定义
        if(ObjectUtil.isNotEmpty(reqBO.getEnableStartTime()) && ObjectUtil.isNotEmpty(reqBO.getEnableEndTime())){
            // When both ends are given, SQL BETWEEN includes both bounds. For example, start 1
            // March and end 31 March keep a row enabled on 31 March at exactly the end timestamp.
            // With only one end, a single ge or le is used instead.
            queryWrapper.between(NsbdAgreementInfoPO::getEnableTime, reqBO.getEnableStartTime(), reqBO.getEnableEndTime());
        }else if(ObjectUtil.isNotEmpty(reqBO.getEnableStartTime())){
            queryWrapper.ge(NsbdAgreementInfoPO::getEnableTime, reqBO.getEnableStartTime());
        }else if(ObjectUtil.isNotEmpty(reqBO.getEnableEndTime())){
            queryWrapper.le(NsbdAgreementInfoPO::getEnableTime, reqBO.getEnableEndTime());
        }

        // Disable-time range follows the same three-way choice as the enable-time range above.
        if(ObjectUtil.isNotEmpty(reqBO.getDisableStartTime()) && ObjectUtil.isNotEmpty(reqBO.getDisableEndTime())){
            queryWrapper.between(NsbdAgreementInfoPO::getDisableTime, reqBO.getDisableStartTime(), reqBO.getDisableEndTime());
        }else if(ObjectUtil.isNotEmpty(reqBO.getDisableStartTime())){
            queryWrapper.ge(NsbdAgreementInfoPO::getDisableTime, reqBO.getDisableStartTime());
        }else if(ObjectUtil.isNotEmpty(reqBO.getDisableEndTime())){
            queryWrapper.le(NsbdAgreementInfoPO::getDisableTime, reqBO.getDisableEndTime());
        }

        // Sign-time bounds are independent ge and le conditions, so giving both yields an
        // inclusive range.
        if(ObjectUtil.isNotEmpty(reqBO.getBeginAgrSignTime())) {
            queryWrapper.ge(NsbdAgreementInfoPO::getAgrSignTime, reqBO.getBeginAgrSignTime());
        }

        if(ObjectUtil.isNotEmpty(reqBO.getEndAgrSignTime())) {
            queryWrapper.le(NsbdAgreementInfoPO::getAgrSignTime, reqBO.getEndAgrSignTime());
        }
        //已失效协议排序，按照失效时间倒序排列
        if("1003".equals(reqBO.getTabId())){
            queryWrapper.orderByDesc(NsbdAgreementInfoPO::getDisableTime);
        }else{
            // The emptiness check runs before the comparison with 1, so a missing sort value falls
            // back to ascending sign time instead of failing.
            if(ObjectUtil.isNotEmpty(reqBO.getSort()) && reqBO.getSort() == 1){
                queryWrapper.orderByDesc(NsbdAgreementInfoPO::getAgrSignTime);
            }else{
                queryWrapper.orderByAsc(NsbdAgreementInfoPO::getAgrSignTime);
            }
        }
        // Declared outside the supplier branch because its supplier names are copied into the
        // response at the end. Without a supplierId it stays empty and supplierNames is an empty
        // list.
        List<NsbdAgreementSupplierInfoPO> nsbdAgreementSupplierInfoPOS =new ArrayList<>();
        if(!StringUtils.isEmpty(reqBO.getSupplierId())){
            LambdaQueryWrapper<NsbdAgreementSupplierInfoPO> lambdaQueryWrapper = new LambdaQueryWrapper<>();
            lambdaQueryWrapper.eq(NsbdAgreementSupplierInfoPO::getSupplierId,reqBO.getSupplierId());
            nsbdAgreementSupplierInfoPOS = nsbdAgrAgreementSupplierInfoRepository.list(lambdaQueryWrapper);
            // A supplier with no agreement links returns an empty first-style page at once,
            // skipping the agreement query.
            if(CollectionUtils.isEmpty(nsbdAgreementSupplierInfoPOS)){
                rspBO.setPageNo(reqBO.getPageNo());
                rspBO.setTotal(0);
                rspBO.setRecordsTotal(0);
                rspBO.setRows(new ArrayList<>());
                return rspBO;
            }
            // Collects the agreement ids linked to the supplier. A repeated id is harmless inside
            // the IN list.
            List<Long> agreementIds = new ArrayList<>();
            for (NsbdAgreementSupplierInfoPO nsbdAgreementSupplierInfoPO : nsbdAgreementSupplierInfoPOS){
                agreementIds.add(nsbdAgreementSupplierInfoPO.getAgreementId());
            }
            queryWrapper.in(NsbdAgreementInfoPO::getAgreementId, agreementIds);
        }

        // One call runs the count and the limited select for the requested page.
        Page<NsbdAgreementInfoPO> page1 = nsbdAgrRepository.page(page, queryWrapper);
        // An empty page returns zero counts and an empty row list rather than the page's own
        // totals.
        if(CollectionUtils.isEmpty(page1.getRecords())){
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(0);
            rspBO.setRows(new ArrayList<>());
            return rspBO;
        }
        // Another JSON round trip converts the PO records into BOs that carry the extra label
        // fields filled below.
        List<NsbdAgrAgreementInfoBO> nsbdAgrAgreementInfoBOS = JSON.parseArray(JSON.toJSONString(page1.getRecords()), NsbdAgrAgreementInfoBO.class);

        for(NsbdAgrAgreementInfoBO nsbdAgrAgreementInfoBO : nsbdAgrAgreementInfoBOS){
            // A status or source value with no enum match throws and aborts the whole response.
            // Status refreshes saved earlier in this call are not reverted by anything in this
            // method.
            if(AgreementStatusConstant.getAgreementStatus(nsbdAgrAgreementInfoBO.getAgreementStatus())!=null){
                nsbdAgrAgreementInfoBO.setAgreementStatusStr(AgreementStatusConstant.getAgreementStatus(nsbdAgrAgreementInfoBO.getAgreementStatus()).desc);
            }else{
               throw new RuntimeException("未知的协议状态");
            }
            if(AgreementSourceConstant.getAgreementSource(nsbdAgrAgreementInfoBO.getAgreementSource())!=null){
                nsbdAgrAgreementInfoBO.setAgreementSourceStr(AgreementSourceConstant.getAgreementSource(nsbdAgrAgreementInfoBO.getAgreementSource()).desc);
            }else {
                throw new RuntimeException("未知的协议来源");
            }
            //协议类型
            List<DictDataBo> listByCenterAndPCode = DictFrameworkUtils.getListByCenterAndPCode("UCC", "NSBD_AGREEMENT_TYPE");
            if(!CollectionUtils.isEmpty(listByCenterAndPCode)){
                for(DictDataBo dictDataBo : listByCenterAndPCode){
                    if(dictDataBo.getCode().equals(nsbdAgrAgreementInfoBO.getAgreementCategory())){
                        nsbdAgrAgreementInfoBO.setAgreementCategoryStr(dictDataBo.getValue());
                    }
                }
            }
            //限价类型
            listByCenterAndPCode = DictFrameworkUtils.getListByCenterAndPCode("UCC", "NSBD_LIMIT_PRICE_TYPE");
            if(!CollectionUtils.isEmpty(listByCenterAndPCode)){
                for(DictDataBo dictDataBo : listByCenterAndPCode){
                    if(dictDataBo.getCode().equals(nsbdAgrAgreementInfoBO.getLimitPriceType())){
                        nsbdAgrAgreementInfoBO.setLimitPriceTypeStr(dictDataBo.getValue());
                    }
                }
            }
            // Loads every supplier link of the agreement, not only the requested supplier's, so a
            // row can list several suppliers. When there are none, the list field is left unset.
            LambdaQueryWrapper<NsbdAgreementSupplierInfoPO> lambdaQueryWrapper = new LambdaQueryWrapper<>();
            lambdaQueryWrapper.eq(NsbdAgreementSupplierInfoPO::getAgreementId, nsbdAgrAgreementInfoBO.getAgreementId());
            List<NsbdAgreementSupplierInfoPO> nsbdAgreementSupplierInfoPOS1 = nsbdAgrAgreementSupplierInfoRepository.list(lambdaQueryWrapper);
            if (!CollectionUtils.isEmpty(nsbdAgreementSupplierInfoPOS1)) {
                nsbdAgrAgreementInfoBO.setAgreementSupplierInfoList(JSON.parseArray(JSON.toJSONString(nsbdAgreementSupplierInfoPOS1), NsbdAgrAgreementSupplierInfoBO.class));
            }
        }
        // Variety labels are set in a separate pass. A variety matching none of the three
        // constants keeps a null label.
        for(NsbdAgrAgreementInfoBO nsbdAgrAgreementInfoBO : nsbdAgrAgreementInfoBOS){
            if(!ObjectUtil.isEmpty(nsbdAgrAgreementInfoBO.getAgreementVariety())){
                if(InquiryConstants.AgreementVariety.AGREEMENT_VARIETY_MATERIAL.equals(nsbdAgrAgreementInfoBO.getAgreementVariety())){
                    nsbdAgrAgreementInfoBO.setAgreementVarietyStr("物资类");
                }
                if(InquiryConstants.AgreementVariety.AGREEMENT_VARIETY_ENGINEERING.equals(nsbdAgrAgreementInfoBO.getAgreementVariety())){
                    nsbdAgrAgreementInfoBO.setAgreementVarietyStr("工程类");
                }
                if(InquiryConstants.AgreementVariety.AGREEMENT_VARIETY_SERVICE.equals(nsbdAgrAgreementInfoBO.getAgreementVariety())){
                    nsbdAgrAgreementInfoBO.setAgreementVarietyStr("服务类");
                }
            }
        }
        rspBO.setPageNo(reqBO.getPageNo());
        // recordsTotal is the row count from the count query and total is the page count. For
        // example, 45 matching rows with page size 10 give recordsTotal 45 and total 5. Both are
        // narrowed from long to int.
        rspBO.setRecordsTotal((int) page1.getTotal());
        rspBO.setRows(nsbdAgrAgreementInfoBOS);
        rspBO.setTotal((int) page1.getPages());
        rspBO.setSupplierId(reqBO.getSupplierId());
        // Supplier names come from the supplier lookup above, one entry per link row, so a
        // supplier linked to three agreements contributes its name three times.
        rspBO.setSupplierNames(nsbdAgreementSupplierInfoPOS.stream().map(item -> item.getSupplierName()).collect(Collectors.toList()));
        return rspBO;
    }
}
