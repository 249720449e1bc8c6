/*
 * Serves a paged agreement search over HTTP POST: it first advances stored agreement statuses
 * whose dates have passed, then builds a MyBatis-Plus condition set from the request and runs one
 * paged query. The request is copied field by field into an agreement entity so that its values
 * can serve as filter inputs. An optional supplier filter is resolved first through the
 * agreement-supplier link table, and an empty link lookup ends the request early. Each returned
 * row then gets status, source, category and price-type labels plus its linked suppliers, before
 * the paging totals are filled into the response.
 */
package com.zenronix.nsbd.ability.arg.Impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zenronix.dyc.base.core.dictionary.bo.DictDataBo;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.nsbd.ability.arg.api.NsbdAgrQueryAgreementPageListApiService;
import com.zenronix.nsbd.ability.arg.bo.NsbdAgrAgreementApiInfoBO;
import com.zenronix.nsbd.ability.arg.bo.NsbdAgrAgreementSupplierApiInfoBO;
import com.zenronix.nsbd.ability.arg.bo.NsbdAgrQueryAgreementPageListApiReqBO;
import com.zenronix.nsbd.ability.arg.bo.NsbdAgrQueryAgreementPageListApiRspBO;
import com.zenronix.nsbd.constant.AgreementSourceConstant;
import com.zenronix.nsbd.constant.AgreementStatusConstant;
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

/**
 * Exposes the interface method as a REST endpoint under the interface-qualified path, so remote
 * callers reach it by the interface's full name.
 */
@RestController
@RequestMapping(
	value = {
		"UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.ability.arg.api.NsbdAgrQueryAgreementPageListApiService"
	}
)
public class NsbdAgrQueryAgreementPageListApiServiceImpl implements NsbdAgrQueryAgreementPageListApiService {

    // Writes the built condition fragment and the record lists before and after conversion at info
    // level.
    private static final Logger log = LoggerFactory.getLogger(NsbdAgrQueryAgreementPageListApiServiceImpl.class);

    // Reads agreement rows, pages them and writes back status changes.
    @Autowired
    private NsbdAgrRepository nsbdAgrRepository;

    // Reads agreement-to-supplier links, both to filter by supplier and to attach suppliers to
    // each returned agreement.
    @Autowired
    private NsbdAgrAgreementSupplierInfoRepository nsbdAgrAgreementSupplierInfoRepository;

    // Takes pageNo and pageSize from the request; pageNo is echoed back unchanged in every
    // response.
    @PostMapping(value = "queryAgreementPageList")
    @Override
    public NsbdAgrQueryAgreementPageListApiRspBO queryAgreementPageList(@RequestBody NsbdAgrQueryAgreementPageListApiReqBO reqBO) {
        NsbdAgrQueryAgreementPageListApiRspBO rspBO = new NsbdAgrQueryAgreementPageListApiRspBO();

        // The page object is filled in place by the page query later, which is where the total
        // record and page counts come from.
        Page<NsbdAgreementInfoPO> page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        // A JSON round trip copies every same-named request field into an entity, so filters such
        // as agreementCode or agreementStatus are read from this copy rather than from reqBO.
        NsbdAgreementInfoPO nsbdAgreementInfoPO = JSON.parseObject(JSON.toJSONString(reqBO), NsbdAgreementInfoPO.class);

        // tabid为1001时，查询 待生效 状态的所有协议，如果生效时间早于当前时间，则更新协议状态为 生效中 状态
        if (reqBO.getTabId() != null && reqBO.getTabId().equals("1001")) {
            // Runs before the page query so that the listing for this tab already reflects the
            // current time: an agreement whose enable time was yesterday is switched to in-effect
            // here and then drops out of the pending filter added below.
            LambdaQueryWrapper<NsbdAgreementInfoPO> pendingWrapper = new LambdaQueryWrapper();
            pendingWrapper.eq(NsbdAgreementInfoPO::getAgreementStatus, AgreementStatusConstant.PENDING_EFFECTIVENESS.contractType);
            List<NsbdAgreementInfoPO> nsbdAgreementInfoPOS = nsbdAgrRepository.list(pendingWrapper);
            if(!CollectionUtils.isEmpty(nsbdAgreementInfoPOS)){
                for(NsbdAgreementInfoPO agreementInfo : nsbdAgreementInfoPOS){
                    // Rows with no enable time are left pending; the comparison uses a fresh
                    // current time for each row.
                    if(!ObjectUtil.isEmpty(agreementInfo.getEnableTime()) && agreementInfo.getEnableTime().before(new Date())){
                        agreementInfo.setAgreementStatus(AgreementStatusConstant.IN_EFFECT.contractType);
                        // Each changed row is saved individually by id, and the changes are
                        // written before any result is returned.
                        nsbdAgrRepository.updateById(agreementInfo);
                    }
                }
            }
        }

        // tabid为1002时，查询 生效中 状态的所有协议，如果失效时间早于当前时间，则更新协议状态为 过期 状态
        if (reqBO.getTabId() != null && reqBO.getTabId().equals("1002")) {
            // Same catch-up for the in-effect tab: a row whose disable time has passed is marked
            // expired and saved, so it no longer matches the in-effect filter applied afterwards.
            LambdaQueryWrapper<NsbdAgreementInfoPO> inEffectWrapper = new LambdaQueryWrapper();
            inEffectWrapper.eq(NsbdAgreementInfoPO::getAgreementStatus, AgreementStatusConstant.IN_EFFECT.contractType);
            List<NsbdAgreementInfoPO> nsbdAgreementInfoPOS = nsbdAgrRepository.list(inEffectWrapper);
            if(!CollectionUtils.isEmpty(nsbdAgreementInfoPOS)){
                for(NsbdAgreementInfoPO agreementInfo : nsbdAgreementInfoPOS){
                    if(!ObjectUtil.isEmpty(agreementInfo.getDisableTime()) && agreementInfo.getDisableTime().before(new Date())){
                        agreementInfo.setAgreementStatus(AgreementStatusConstant.EXPIRED.contractType);
                        nsbdAgrRepository.updateById(agreementInfo);
                    }
                }
            }
        }

        // Every condition added to this wrapper is combined with AND; absent or blank request
        // fields add no condition, so an empty request pages over all agreements.
        LambdaQueryWrapper<NsbdAgreementInfoPO> queryWrapper = new LambdaQueryWrapper();
        if (reqBO.getTabId() != null){
            // Each tab id maps to exactly one status; any other value adds no status condition. An
            // explicit agreementStatus in the request is added as a further AND condition
            // alongside it.
            if(reqBO.getTabId().equals("1003")){
                queryWrapper.eq(NsbdAgreementInfoPO::getAgreementStatus, AgreementStatusConstant.EXPIRED.contractType);
            }
            if(reqBO.getTabId().equals("1002")){
                queryWrapper.eq(NsbdAgreementInfoPO::getAgreementStatus, AgreementStatusConstant.IN_EFFECT.contractType);
            }
            if(reqBO.getTabId().equals("1001")){
                queryWrapper.eq(NsbdAgreementInfoPO::getAgreementStatus, AgreementStatusConstant.PENDING_EFFECTIVENESS.contractType);
            }
        }
        // 协议编号
        if (nsbdAgreementInfoPO.getAgreementCode() != null && !nsbdAgreementInfoPO.getAgreementCode().isEmpty()) {
            queryWrapper.eq(NsbdAgreementInfoPO::getAgreementCode, nsbdAgreementInfoPO.getAgreementCode());
        }
        // 关联协议编号
        if (reqBO.getAgreementCodes() != null && !reqBO.getAgreementCodes().isEmpty()) {
            // Matches any of the listed codes against the firm agreement code column; a null or
            // empty list skips this condition entirely.
            queryWrapper.in(NsbdAgreementInfoPO::getFirmAgreementCode, reqBO.getAgreementCodes());
        }
        // 被关联协议编号
        if (nsbdAgreementInfoPO.getFirmAgreementCode() != null && !nsbdAgreementInfoPO.getFirmAgreementCode().isEmpty()) {
            queryWrapper.eq(NsbdAgreementInfoPO::getFirmAgreementCode, nsbdAgreementInfoPO.getFirmAgreementCode());
        }
        // 协议名称
        if (nsbdAgreementInfoPO.getAgreementName() != null && !nsbdAgreementInfoPO.getAgreementName().isEmpty()) {
            queryWrapper.eq(NsbdAgreementInfoPO::getAgreementName, nsbdAgreementInfoPO.getAgreementName());
        }
        // 协议状态
        if (nsbdAgreementInfoPO.getAgreementStatus() != null) {
            queryWrapper.eq(NsbdAgreementInfoPO::getAgreementStatus, nsbdAgreementInfoPO.getAgreementStatus());
        }
        // 创建人
        if (nsbdAgreementInfoPO.getCreateUserName() != null && !nsbdAgreementInfoPO.getCreateUserName().isEmpty()) {
            queryWrapper.eq(NsbdAgreementInfoPO::getCreateUserName, nsbdAgreementInfoPO.getCreateUserName());
        }
        // 采购主体
        if (nsbdAgreementInfoPO.getPurchaseOrgName() != null && !nsbdAgreementInfoPO.getPurchaseOrgName().isEmpty()) {
            // The purchasing organisation is matched by substring through like, while the other
            // text fields must match exactly.
            queryWrapper.like(NsbdAgreementInfoPO::getPurchaseOrgName, nsbdAgreementInfoPO.getPurchaseOrgName());
        }
        // 协议品类
        if (nsbdAgreementInfoPO.getAgreementCategory() != null && !nsbdAgreementInfoPO.getAgreementCategory().isEmpty()) {
            queryWrapper.eq(NsbdAgreementInfoPO::getAgreementCategory, nsbdAgreementInfoPO.getAgreementCategory());
        }
        // 生效时间、失效时间、创建时间范围
        if (ObjectUtil.isNotEmpty(reqBO.getEnableStartTime()) && ObjectUtil.isNotEmpty(reqBO.getEnableEndTime())){
            // With both bounds given the range is inclusive at both ends; with only one bound it
            // becomes an open-ended ge or le. For example, a start without an end returns every
            // agreement enabling on or after the start.
            queryWrapper.between(NsbdAgreementInfoPO::getEnableTime,reqBO.getEnableStartTime(),reqBO.getEnableEndTime() );
        }else if (ObjectUtil.isNotEmpty(reqBO.getEnableStartTime())){
            queryWrapper.ge(NsbdAgreementInfoPO::getEnableTime,reqBO.getEnableStartTime());
        }else if (ObjectUtil.isNotEmpty(reqBO.getEnableEndTime())){
            queryWrapper.le(NsbdAgreementInfoPO::getEnableTime,reqBO.getEnableEndTime());
        }
        if (ObjectUtil.isNotEmpty(reqBO.getDisableStartTime()) && ObjectUtil.isNotEmpty(reqBO.getDisableEndTime())){
            // Disable time follows the same three-way choice as enable time: both bounds, start
            // only, or end only.
            queryWrapper.between(NsbdAgreementInfoPO::getDisableTime,reqBO.getDisableStartTime(),reqBO.getDisableEndTime() );
        }else if (ObjectUtil.isNotEmpty(reqBO.getDisableStartTime())){
            queryWrapper.ge(NsbdAgreementInfoPO::getDisableTime,reqBO.getDisableStartTime());
        }else if (ObjectUtil.isNotEmpty(reqBO.getDisableEndTime())){
            queryWrapper.le(NsbdAgreementInfoPO::getDisableTime,reqBO.getDisableEndTime());
        }
        if (ObjectUtil.isNotEmpty(reqBO.getBeginAgrSignTime()) && ObjectUtil.isNotEmpty(reqBO.getEndAgrSignTime())){
            // The sign-time bounds in the request are applied to the row's create time.
            queryWrapper.between(NsbdAgreementInfoPO::getCreateTime,reqBO.getBeginAgrSignTime(),reqBO.getEndAgrSignTime() );
        }else if (ObjectUtil.isNotEmpty(reqBO.getBeginAgrSignTime())){
            queryWrapper.ge(NsbdAgreementInfoPO::getCreateTime,reqBO.getBeginAgrSignTime());
        }else if (ObjectUtil.isNotEmpty(reqBO.getEndAgrSignTime())){
            queryWrapper.le(NsbdAgreementInfoPO::getCreateTime,reqBO.getEndAgrSignTime());
        }
        // Stays empty when no supplier id is given, so the supplier names in the response are then
        // an empty list.
        List<NsbdAgreementSupplierInfoPO> nsbdAgreementSupplierInfoPOS = new ArrayList<>();
        // A null or empty supplier id skips supplier filtering entirely.
        if(!StringUtils.isEmpty(reqBO.getSupplierId())){
            LambdaQueryWrapper<NsbdAgreementSupplierInfoPO> lambdaQueryWrapper = new LambdaQueryWrapper<>();
            lambdaQueryWrapper.eq(NsbdAgreementSupplierInfoPO::getSupplierId, reqBO.getSupplierId());
            nsbdAgreementSupplierInfoPOS = nsbdAgrAgreementSupplierInfoRepository.list(lambdaQueryWrapper);
            // A supplier with no linked agreements returns an empty first page immediately,
            // without running the agreement query.
            if(CollectionUtils.isEmpty(nsbdAgreementSupplierInfoPOS)){
                rspBO.setPageNo(reqBO.getPageNo());
                rspBO.setTotal(0);
                rspBO.setRecordsTotal(0);
                rspBO.setRows(new ArrayList<>());
                return rspBO;
            }
            List<Long> agreementIds = new ArrayList<>();
            for(NsbdAgreementSupplierInfoPO nsbdAgreementSupplierInfoPO : nsbdAgreementSupplierInfoPOS){
                agreementIds.add(nsbdAgreementSupplierInfoPO.getAgreementId());
            }
            // Restricts the page to agreements linked to that supplier; an id that appears more
            // than once in the link rows still matches its agreement once.
            queryWrapper.in(NsbdAgreementInfoPO::getAgreementId, agreementIds);
        }
        // Logs only the condition fragment the wrapper generated.
        String sql = queryWrapper.getSqlSegment();
        log.info("输出sql语句:{}", sql);
        // The page call returns the same page object passed in, now holding the records and the
        // total counts for the built conditions.
        Page<NsbdAgreementInfoPO> pageResult = (Page<NsbdAgreementInfoPO>) nsbdAgrRepository.page(page, queryWrapper);
        log.info("协议信息：{}",JSON.toJSONString(pageResult.getRecords()));
        // An empty page gets the same zeroed response as the supplier early exit.
        if(CollectionUtils.isEmpty(pageResult.getRecords())){
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(0);
            rspBO.setRows(new ArrayList<>());
            return rspBO;
        }
        // Converts entities to response rows by JSON round trip, so only fields with matching
        // names carry over.
        List<NsbdAgrAgreementApiInfoBO> nsbdAgrAgreementApiInfoBO = JSON.parseArray(JSON.toJSONString(pageResult.getRecords()), NsbdAgrAgreementApiInfoBO.class);
        log.info("转换后协议信息：{}",JSON.toJSONString(nsbdAgrAgreementApiInfoBO));
        for (NsbdAgrAgreementApiInfoBO nsbdAgrAgreementInfoBO : nsbdAgrAgreementApiInfoBO) {
            // A status or source code missing from its constant table aborts the whole request
            // with a runtime exception, and no partial page is returned.
            if (AgreementStatusConstant.getAgreementStatus(nsbdAgrAgreementInfoBO.getAgreementStatus()) != null) {
                nsbdAgrAgreementInfoBO.setAgreementStatusStr(AgreementStatusConstant.getAgreementStatus(nsbdAgrAgreementInfoBO.getAgreementStatus()).desc);
            } else {
                throw new RuntimeException("未知的协议状态");
            }
            if (AgreementSourceConstant.getAgreementSource(nsbdAgrAgreementInfoBO.getAgreementSource()) != null) {
                nsbdAgrAgreementInfoBO.setAgreementSourceStr(AgreementSourceConstant.getAgreementSource(nsbdAgrAgreementInfoBO.getAgreementSource()).desc);
            } else {
                throw new RuntimeException("未知的协议来源");
            }
            // Category labels come from the dictionary loaded for each row; matching is by exact
            // code equality, and if several entries share a code the last one sets the label.
            List<DictDataBo> listByCenterAndPCode = DictFrameworkUtils.getListByCenterAndPCode("UCC","NSBD_AGREEMENT_TYPE");
            if (!CollectionUtils.isEmpty(listByCenterAndPCode)){
                for(DictDataBo dictDataBo : listByCenterAndPCode){
                    if (dictDataBo.getCode().equals(nsbdAgrAgreementInfoBO.getAgreementCategory())){
                        nsbdAgrAgreementInfoBO.setAgreementCategoryStr(dictDataBo.getValue());
                    }
                }
            }
            // Price-type labels are resolved the same way from a second dictionary group, reusing
            // the same list variable.
            listByCenterAndPCode = DictFrameworkUtils.getListByCenterAndPCode("UCC","NSBD_LIMIT_PRICE_TYPE");
            if (!CollectionUtils.isEmpty(listByCenterAndPCode)){
                for(DictDataBo dictDataBo : listByCenterAndPCode){
                    if (dictDataBo.getCode().equals(nsbdAgrAgreementInfoBO.getLimitPriceType())){
                        nsbdAgrAgreementInfoBO.setLimitPriceTypeStr(dictDataBo.getValue());
                    }
                }
            }
            // 查询协议下关联的供应商信息
            LambdaQueryWrapper<NsbdAgreementSupplierInfoPO> lambdaQueryWrapper = new LambdaQueryWrapper<>();
            // One link-table query per returned row; a row with no links keeps its supplier list
            // unset rather than empty.
            lambdaQueryWrapper.eq(NsbdAgreementSupplierInfoPO::getAgreementId, nsbdAgrAgreementInfoBO.getAgreementId());
            List<NsbdAgreementSupplierInfoPO> nsbdAgreementSupplierInfoPOS1 = nsbdAgrAgreementSupplierInfoRepository.list(lambdaQueryWrapper);
            log.info("供应商信息1：{}", JSON.toJSONString(nsbdAgreementSupplierInfoPOS1));
            if (!CollectionUtils.isEmpty(nsbdAgreementSupplierInfoPOS1)) {
                // 供应商信息
                nsbdAgrAgreementInfoBO.setAgreementSupplierInfoList(JSON.parseArray(JSON.toJSONString(nsbdAgreementSupplierInfoPOS1), NsbdAgrAgreementSupplierApiInfoBO.class));
                log.info("供应商信息2：{}", JSON.toJSONString(nsbdAgrAgreementInfoBO.getAgreementSupplierInfoList()));
            }
        }

        rspBO.setPageNo(reqBO.getPageNo());
        // recordsTotal holds the matching record count while total holds the page count; for
        // example, 45 matches at page size 10 give recordsTotal 45 and total 5.
        rspBO.setRecordsTotal((int) pageResult.getTotal());
        rspBO.setRows(nsbdAgrAgreementApiInfoBO);
        rspBO.setTotal((int) pageResult.getPages());
        rspBO.setSupplierId(reqBO.getSupplierId());
        // Names come from the supplier filter lookup, not from the suppliers attached to each row,
        // so they list every agreement link of the requested supplier.
        rspBO.setSupplierNames(nsbdAgreementSupplierInfoPOS.stream().map(supplier->supplier.getSupplierName()).collect(Collectors.toList()));
        return rspBO;
    }
}
