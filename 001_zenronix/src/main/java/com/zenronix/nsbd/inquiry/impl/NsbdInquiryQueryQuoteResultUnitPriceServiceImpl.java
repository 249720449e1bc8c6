/*
 * Serves a POST endpoint that assembles the quote result of one inquiry: headline figures from the
 * inquiry record, the result notice from an invited-supplier row, attached files, and a per-SKU
 * table of supplier quote lines. Six repositories are queried in turn by inquiry ID, and each
 * persistence object is copied into its response BO by a fastjson serialise-and-parse round trip.
 * Quote headers filtered by status drive one item query each; the items are tagged with supplier
 * and chosen label, grouped by inquiry SKU ID and attached to the matching SKU rows.
 */
package com.zenronix.nsbd.inquiry.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryQueryQuoteResultUnitPriceService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryFileInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryQuoteResultUnitPriceReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryQuoteResultUnitPriceRspBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySupplierQuoteItemInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySupplierQuoteUnitPriceInfoBO;
import com.zenronix.nsbd.po.NsbdInquiryFileInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteItemPO;
import com.zenronix.nsbd.po.NsbdInquirySkuInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryFileInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierQuoteInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierQuoteItemRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquirySkuInfoRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The injected repositories are only read from here, through getById and list calls; nothing is
 * written.
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQueryQuoteResultUnitPriceService")
public class NsbdInquiryQueryQuoteResultUnitPriceServiceImpl implements NsbdInquiryQueryQuoteResultUnitPriceService {

    @Autowired
    private NsbdInquiryInfoRepository nsbdInquiryInfoRepository;
    @Autowired
    private NsbdInquiryInviteSupplierQuoteItemRepository nsbdInquiryInviteSupplierQuoteItemRepository;
    @Autowired
    private NsbdInquirySkuInfoRepository nsbdInquirySkuInfoRepository;
    @Autowired
    private NsbdInquiryFileInfoRepository nsbdInquiryFileInfoRepository;
    @Autowired
    private NsbdInquiryInviteSupplierQuoteInfoRepository nsbdInquiryInviteSupplierQuoteInfoRepository;
    @Autowired
    private NsbdInquiryInviteSupplierInfoRepository nsbdInquiryInviteSupplierInfoRepository;

    @Override
    @PostMapping("queryQuoteResultUnitPrice")
    public NsbdInquiryQueryQuoteResultUnitPriceRspBO queryQuoteResultUnitPrice(@RequestBody NsbdInquiryQueryQuoteResultUnitPriceReqBO reqBO) {
        NsbdInquiryQueryQuoteResultUnitPriceRspBO rspBO = new NsbdInquiryQueryQuoteResultUnitPriceRspBO();

        if (reqBO.getInquiryId() == null) {
            throw new RuntimeException("询价单ID不能为空");
        }

        NsbdInquiryInfoPO byId = nsbdInquiryInfoRepository.getById(reqBO.getInquiryId());
        if (byId == null) {
            throw new ZTBusinessException("询价单不存在");
        }
        // Totals, saving rate and reasons are copied as stored; none is recomputed here.
        rspBO.setChosenReason(byId.getChosenReason());
        rspBO.setDealTotalPrice(byId.getDealTotalPrice());
        rspBO.setPredictTotalPrice(byId.getPredictTotalPrice());
        rspBO.setSavingRate(byId.getSavingRate());
        rspBO.setStopReason(byId.getStopReason());

        LambdaQueryWrapper<NsbdInquiryInviteSupplierInfoPO> supPOLambdaQueryWrapper = new LambdaQueryWrapper<>();
        supPOLambdaQueryWrapper.eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId,reqBO.getInquiryId());
        List<NsbdInquiryInviteSupplierInfoPO> suplist = nsbdInquiryInviteSupplierInfoRepository.list(supPOLambdaQueryWrapper);

        if (CollectionUtils.isEmpty(suplist)){
            rspBO.setInquiryNoticeName(new String());
            rspBO.setInquiryNoticeUrl(new String());
        }else {
            // Only the first invited-supplier row supplies notice name and URL, so with several
            // rows the result follows the order the list query returns; with none, both are empty
            // strings rather than null.
            rspBO.setInquiryNoticeUrl(suplist.get(0).getResultNoticeUrl());
            rspBO.setInquiryNoticeName(suplist.get(0).getResultNoticeName());
        }


        //附件查询
        LambdaQueryWrapper<NsbdInquiryFileInfoPO> fileInfoPOLambdaQueryWrapper = new LambdaQueryWrapper<>();
        fileInfoPOLambdaQueryWrapper.eq(NsbdInquiryFileInfoPO::getObjId,reqBO.getInquiryId());
        // Keeps only files linked to this inquiry whose object type is 1, 2, 3 or 4.
        fileInfoPOLambdaQueryWrapper.in(NsbdInquiryFileInfoPO::getObjType, 1, 2, 3, 4);
        List<NsbdInquiryFileInfoPO> nsbdInquiryFileInfoPOS = new ArrayList<>();
        try {
            nsbdInquiryFileInfoPOS = nsbdInquiryFileInfoRepository.list(fileInfoPOLambdaQueryWrapper);
        } catch (Exception e) {
            // Any failure of the file query is rethrown as a business exception without the
            // original cause.
            throw new ZTBusinessException("附件信息查询失败");
        }
        if (nsbdInquiryFileInfoPOS == null || nsbdInquiryFileInfoPOS.size() == 0) {
            // With no files, chosenFileInfos is null rather than an empty list.
            rspBO.setChosenFileInfos(null);
        } else {
            // The round trip copies properties whose names match between PO and BO; others are
            // dropped.
            List<NsbdInquiryFileInfoBO> nsbdInquiryFileInfoBOS = JSON.parseArray(JSON.toJSONString(nsbdInquiryFileInfoPOS), NsbdInquiryFileInfoBO.class);
            rspBO.setChosenFileInfos(nsbdInquiryFileInfoBOS);
        }

        //报价信息
        LambdaQueryWrapper<NsbdInquiryInviteSupplierQuoteInfoPO> infoPOLambdaQueryWrapper = new LambdaQueryWrapper<>();
        infoPOLambdaQueryWrapper.eq(NsbdInquiryInviteSupplierQuoteInfoPO::getInquiryId,reqBO.getInquiryId());
        // Only quote headers with status 1 are used; with none, the response is returned without
        // rows.
        infoPOLambdaQueryWrapper.eq(NsbdInquiryInviteSupplierQuoteInfoPO::getQuoteStatus,1);
        List<NsbdInquiryInviteSupplierQuoteInfoPO> infoPOList =  nsbdInquiryInviteSupplierQuoteInfoRepository.list(infoPOLambdaQueryWrapper);
        if (infoPOList.size() == 0 || infoPOList == null) {
            return rspBO;
        }

        //询价SKU
        LambdaQueryWrapper<NsbdInquirySkuInfoPO> skuInfoPOLambdaQueryWrapper = new LambdaQueryWrapper<>();
        skuInfoPOLambdaQueryWrapper.eq(NsbdInquirySkuInfoPO::getInquiryId,reqBO.getInquiryId());
        List<NsbdInquirySkuInfoPO> skuInfoPOS = nsbdInquirySkuInfoRepository.list(skuInfoPOLambdaQueryWrapper);
        // Quotes without any SKU records also end the call without rows.
        if (skuInfoPOS.size() == 0 || skuInfoPOS == null) {
            return rspBO;
        }
        // One unit-price row per SKU record, each later given its matching quote items.
        List<NsbdInquirySupplierQuoteUnitPriceInfoBO> nsbdInquirySupplierQuoteUnitPriceInfoBOS1 = JSON.parseArray(JSON.toJSONString(skuInfoPOS), NsbdInquirySupplierQuoteUnitPriceInfoBO.class);

        List<NsbdInquirySupplierQuoteItemInfoBO> itemBOList = new ArrayList<>();
        // One item query per quote header, so the number of queries grows with the number of
        // quotes.
        for (NsbdInquiryInviteSupplierQuoteInfoPO infoPO : infoPOList) {
            LambdaQueryWrapper<NsbdInquiryInviteSupplierQuoteItemPO> itemPOLambdaQueryWrapper = new LambdaQueryWrapper<>();
            itemPOLambdaQueryWrapper.eq(NsbdInquiryInviteSupplierQuoteItemPO::getQuoteId,infoPO.getQuoteId());
            List<NsbdInquiryInviteSupplierQuoteItemPO> itemPOS = nsbdInquiryInviteSupplierQuoteItemRepository.list(itemPOLambdaQueryWrapper);
            if (!ObjectUtil.isEmpty(itemPOS)){
                List<NsbdInquirySupplierQuoteItemInfoBO> supplierQuoteItemInfoBOS = JSON.parseArray(JSON.toJSONString(itemPOS), NsbdInquirySupplierQuoteItemInfoBO.class);
                for (NsbdInquirySupplierQuoteItemInfoBO quoteItemInfoBO : supplierQuoteItemInfoBOS){
                    // Supplier name and ID come from the header that owns this quote ID.
                    quoteItemInfoBO.setSupplierName(infoPO.getSupplierName());
                    quoteItemInfoBO.setSupplierId(infoPO.getSupplierId());
                    // Each item must match one of the two chosen constants; a single item with any
                    // other value, null included, aborts the whole request.
                    if (InquiryConstants.IsChosen.IS_CHOSEN_YES.equals(quoteItemInfoBO.getIsChosen())) {
                        quoteItemInfoBO.setIsChosenStr("中选");
                    } else if (InquiryConstants.IsChosen.IS_CHOSEN_NO.equals(quoteItemInfoBO.getIsChosen())) {
                        quoteItemInfoBO.setIsChosenStr("未中选");
                    }else {
                        throw new ZTBusinessException("未知的中选状态");
                    }
                }
                itemBOList.addAll(supplierQuoteItemInfoBOS);
            }

        }

        // Groups items from all suppliers by SKU, e.g. items for SKU 10 from suppliers A and B
        // give {10: [A item, B item]}; groupingBy throws if any item has a null inquirySkuId.
        Map<Long, List<NsbdInquirySupplierQuoteItemInfoBO>> provinceMap = itemBOList.stream().collect(
                Collectors.groupingBy(NsbdInquirySupplierQuoteItemInfoBO::getInquirySkuId));
        //给itemlist赋值
        for (NsbdInquirySupplierQuoteUnitPriceInfoBO supplierQuoteUnitPriceInfoBO : nsbdInquirySupplierQuoteUnitPriceInfoBOS1){
            // A SKU with no quote items keeps quoteItemInfos unset, e.g. SKU 11 absent from the
            // map appears with no supplier lines.
            if (provinceMap.containsKey(supplierQuoteUnitPriceInfoBO.getInquirySkuId())){
                supplierQuoteUnitPriceInfoBO.setQuoteItemInfos(provinceMap.get(supplierQuoteUnitPriceInfoBO.getInquirySkuId()));
            }
        }

        rspBO.setRows(nsbdInquirySupplierQuoteUnitPriceInfoBOS1);

        return rspBO;
    }
}
