/*
 * Serves two POST endpoints that report what a supplier was chosen for in one inquiry. Each
 * endpoint first checks that the inquiry ID and supplier ID are present. It then looks up the
 * supplier's invitation record for that pair through getNsbdInquiryInviteSupplierInfoPO and copies
 * the result-notice URL, name and number onto the response. The item endpoint reaches the
 * supplier's quoted quote through the invitation's invite ID and loads that quote's chosen SKU
 * items. The list endpoint instead lists the supplier's quote records flagged as chosen. In both,
 * rows are converted by a fastjson round trip and then passed to dictionary translation.
 */
package com.zenronix.nsbd.inquiry.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryQuerySupplierChosenResultListService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierChosenResultItemListReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierChosenResultItemListRspBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierChosenResultListReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierChosenResultListRspBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySupplierChosenResultInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySupplierChosenResultItemInfoBO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteInfoPO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryQuerySupplierChosenResultItemListRspDO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierQuoteInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquirySkuInfoRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The class-level annotations run each handler in a Spring transaction and map it under this path,
 * and each method adds its own sub-path.
 */
@Transactional
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQuerySupplierChosenResultListService")
public class NsbdInquiryQuerySupplierChosenResultListServiceImpl implements NsbdInquiryQuerySupplierChosenResultListService {





    /**
     * Supplies the SKU-level chosen-result rows, queried by inquiry ID, quote ID and chosen flag.
     */
    @Autowired
    private NsbdInquirySkuInfoRepository inquirySkuInfoRepository;

    /**
     * Looked up by inquiry and supplier ID to get the result-notice fields and the invite ID.
     */
    @Autowired
    private NsbdInquiryInviteSupplierInfoRepository inviteSupplierInfoRepository;

    /**
     * Quote records, matched by invite ID and quote status in the item endpoint, and by inquiry,
     * supplier and chosen flag in the list endpoint.
     */
    @Autowired
    private NsbdInquiryInviteSupplierQuoteInfoRepository invitationSupplierQuoteInfoRepository;


    /**
     * Example: inquiry 5 and supplier 7 find an invitation with invite ID 42. The quoted quote for
     * invite 42 has quote ID 9, so the SKU repository is asked for the chosen-yes items of inquiry
     * 5 and quote 9.
     */
    @PostMapping("querySupplierChosenResultItemList")
    @Override
    public NsbdInquiryQuerySupplierChosenResultItemListRspBO querySupplierChosenResultItemList(@RequestBody NsbdInquiryQuerySupplierChosenResultItemListReqBO reqBO) {

        //校验参数
        checkItemListParams(reqBO);

        //返回值
        NsbdInquiryQuerySupplierChosenResultItemListRspBO rspBO = new NsbdInquiryQuerySupplierChosenResultItemListRspBO();

        //查询中选通知单信息
        NsbdInquiryInviteSupplierInfoPO supplierInfoPO = getNsbdInquiryInviteSupplierInfoPO(reqBO.getInquiryId(), reqBO.getSupplierId());
        // When no invitation is found for this inquiry and supplier, the response goes back empty,
        // with neither notice fields nor rows.
        if (supplierInfoPO == null) {
            return rspBO;
        }

        // The notice fields are set before the quote lookup, so they are returned even when no
        // quote or no chosen item turns up.
        rspBO.setResultNoticeUrl(supplierInfoPO.getResultNoticeUrl());

        rspBO.setResultNoticeName(supplierInfoPO.getResultNoticeName());

        rspBO.setResultNoticeNo(supplierInfoPO.getResultNoticeNo());

        //供应商报价单表数据 查询当前供应商报价信息
        QueryWrapper<NsbdInquiryInviteSupplierQuoteInfoPO> queryWrapper = new QueryWrapper<>();
        //邀请ID
        queryWrapper.lambda().eq(NsbdInquiryInviteSupplierQuoteInfoPO::getInviteId, supplierInfoPO.getInviteId());

        //报价状态为已报价时才进行查询
        queryWrapper.lambda().eq(NsbdInquiryInviteSupplierQuoteInfoPO::getQuoteStatus, InquiryConstants.QuoteStatus.INQUIRY_QUOTE_STATUS_QUOTED);

        // The quote is linked to the invitation by invite ID, not by inquiry and supplier, and
        // only a quote in quoted status qualifies; if none matches, rows stay unset.
        NsbdInquiryInviteSupplierQuoteInfoPO quoteInfoPO = invitationSupplierQuoteInfoRepository.getOne(queryWrapper);
        if (quoteInfoPO != null) {
            //查询当前供应商该中选结果详情列表
            NsbdInquiryQuerySupplierChosenResultItemListRspDO rspDO = inquirySkuInfoRepository.querySupplierChosenResultItemList(
                    reqBO.getInquiryId(), quoteInfoPO.getQuoteId(),InquiryConstants.IsChosen.IS_CHOSEN_YES);
            // An empty item list returns early, keeping the notice fields already set but leaving
            // rows unset.
            if (CollectionUtils.isEmpty(rspDO.getRows())) {
                return rspBO;
            }

            // fastjson serializes the repository rows and parses them back as response objects,
            // copying fields by matching property names; properties with no counterpart stay null.
            List<NsbdInquirySupplierChosenResultItemInfoBO> rows = JSON.parseArray(JSON.toJSONString(rspDO.getRows()), NsbdInquirySupplierChosenResultItemInfoBO.class);

            // Supplier ID and name come from the invitation record, so every row carries the same
            // values.
            rows.forEach(item -> {
                item.setSupplierId(supplierInfoPO.getSupplierId());
                item.setSupplierName(supplierInfoPO.getSupplierName());
            });

            // Translation runs after the supplier fields are stamped and before the list is
            // attached to the response.
            DictFrameworkUtils.translateListByAnnotation(rows);
            rspBO.setRows(rows);
        }

        return rspBO;
    }

    /**
     * Unlike the item endpoint, this one matches quotes directly by inquiry and supplier ID rather
     * than through the invite ID, and it does not filter on quote status. When nothing matches it
     * returns an explicit empty list instead of unset rows.
     */
    @PostMapping("querySupplierChosenResultList")
    @Override
    public NsbdInquiryQuerySupplierChosenResultListRspBO querySupplierChosenResultList(@RequestBody NsbdInquiryQuerySupplierChosenResultListReqBO reqBO) {

        //校验参数
        checkListParams(reqBO);

        //返回值
        NsbdInquiryQuerySupplierChosenResultListRspBO rspBO = new NsbdInquiryQuerySupplierChosenResultListRspBO();

        //查询中选通知单信息
        NsbdInquiryInviteSupplierInfoPO supplierInfoPO = getNsbdInquiryInviteSupplierInfoPO(reqBO.getInquiryId(), reqBO.getSupplierId());

        rspBO.setResultNoticeUrl(supplierInfoPO.getResultNoticeUrl());

        rspBO.setResultNoticeName(supplierInfoPO.getResultNoticeName());

        rspBO.setResultNoticeNo(supplierInfoPO.getResultNoticeNo());

        //供应商报价单表数据 查询当前供应商报价信息
        QueryWrapper<NsbdInquiryInviteSupplierQuoteInfoPO> queryWrapper = new QueryWrapper<>();
        // The three conditions are combined with AND, so a quote must belong to this inquiry and
        // this supplier and also carry the chosen-yes flag.
        queryWrapper.lambda().eq(NsbdInquiryInviteSupplierQuoteInfoPO::getInquiryId, reqBO.getInquiryId());
        queryWrapper.lambda().eq(NsbdInquiryInviteSupplierQuoteInfoPO::getSupplierId, reqBO.getSupplierId());
        queryWrapper.lambda().eq(NsbdInquiryInviteSupplierQuoteInfoPO::getIsChosen,InquiryConstants.IsChosen.IS_CHOSEN_YES);
        List<NsbdInquiryInviteSupplierQuoteInfoPO> listSupplierQuoteInfoPOS = invitationSupplierQuoteInfoRepository.list(queryWrapper);
        // When there are no chosen quotes, rows is set to an empty list rather than left null.
        if (CollectionUtils.isEmpty(listSupplierQuoteInfoPOS)) {
            rspBO.setRows(new ArrayList<>());
            return rspBO;
        }

        // This is the same fastjson round trip, here mapping quote records to chosen-result
        // response objects.
        List<NsbdInquirySupplierChosenResultInfoBO> rows = JSON.parseArray(JSON.toJSONString(listSupplierQuoteInfoPOS), NsbdInquirySupplierChosenResultInfoBO.class);

        DictFrameworkUtils.translateListByAnnotation(rows);

        rspBO.setRows(rows);
        return rspBO;
    }


    /**
     * 校验入参(查询供应商中选结果详情)
     *
     * @param reqBO
     */
    private void checkItemListParams(NsbdInquiryQuerySupplierChosenResultItemListReqBO reqBO) {
        // ObjectUtils.isEmpty treats null as empty, so a missing inquiry ID is rejected with a
        // business exception before any query runs.
        if (ObjectUtils.isEmpty(reqBO.getInquiryId())) {
            throw new ZTBusinessException("询价单ID不能为空");
        }
        // The supplier ID is checked second, so a request missing both IDs reports the inquiry ID
        // error.
        if (ObjectUtils.isEmpty(reqBO.getSupplierId())) {
            throw new ZTBusinessException("供应商ID不能为空");
        }
    }

    /**
     * 校验入参(查询供应商中选结果列表)
     *
     * @param reqBO
     */
    private void checkListParams(NsbdInquiryQuerySupplierChosenResultListReqBO reqBO) {
        // These are the same two checks, with the same messages and in the same order, as the
        // item-list validation.
        if (ObjectUtils.isEmpty(reqBO.getInquiryId())) {
            throw new ZTBusinessException("询价单ID不能为空");
        }
        if (ObjectUtils.isEmpty(reqBO.getSupplierId())) {
            throw new ZTBusinessException("供应商ID不能为空");
        }
    }


    /**
     * 查询中选通知单信息
     * */
    private NsbdInquiryInviteSupplierInfoPO getNsbdInquiryInviteSupplierInfoPO(Long inquiryId,Long supplierId){

        // Both conditions are ANDed. The item endpoint returns early on a null result, while the
        // list endpoint reads the notice fields straight away.
        QueryWrapper<NsbdInquiryInviteSupplierInfoPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId,inquiryId);
        queryWrapper.lambda().eq(NsbdInquiryInviteSupplierInfoPO::getSupplierId,supplierId);
        NsbdInquiryInviteSupplierInfoPO supplierInfoPO = inviteSupplierInfoRepository.getOne(queryWrapper);
        return supplierInfoPO;
    }




}
