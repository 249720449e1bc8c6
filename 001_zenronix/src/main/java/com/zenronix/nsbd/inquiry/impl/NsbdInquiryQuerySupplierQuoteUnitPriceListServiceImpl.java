/*
 * Serves a POST endpoint that, for one inquiry, lists every inquiry SKU together with the quote
 * lines suppliers gave for it. It reads the inquiry's supplier quote headers with quote status 1,
 * then the inquiry's SKUs, then each header's quote items. Items are copied into response beans
 * and stamped with the header's supplier name and a chosen label. They are then pooled, grouped by
 * inquiry SKU id and attached to the SKU bean with the same id. With no matching headers the
 * response has no rows, and with no SKUs its rows are null.
 */
package com.zenronix.nsbd.inquiry.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryQuerySupplierQuoteUnitPriceListService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierQuoteUnitPriceListReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierQuoteUnitPriceListRspBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySupplierQuoteItemInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySupplierQuoteUnitPriceInfoBO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteItemPO;
import com.zenronix.nsbd.po.NsbdInquirySkuInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierQuoteInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierQuoteItemRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquirySkuInfoRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询供应商单位单价列表
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQuerySupplierQuoteUnitPriceListService")
public class NsbdInquiryQuerySupplierQuoteUnitPriceListServiceImpl implements NsbdInquiryQuerySupplierQuoteUnitPriceListService {
    /**
     * Used only for debug dumps of the converted SKU list and the pooled quote items.
     */
    private static final Logger log = LoggerFactory.getLogger(NsbdInquiryQuerySupplierQuoteUnitPriceListServiceImpl.class);
    @Autowired
    private NsbdInquiryInviteSupplierQuoteItemRepository nsbdInquiryInviteSupplierQuoteItemRepository;
    @Autowired
    private NsbdInquirySkuInfoRepository nsbdInquirySkuInfoRepository;
    @Autowired
    private NsbdInquiryInviteSupplierQuoteInfoRepository nsbdInquiryInviteSupplierQuoteInfoRepository;

    /**
     * Throws ZTBusinessException when inquiryId is null, when the SKU query fails, or when any
     * quote item's chosen flag matches neither constant. The response is built first so each early
     * return can send it without rows.
     */
    @Override
    @PostMapping("querySupplierQuoteUnitPriceList")
    public NsbdInquiryQuerySupplierQuoteUnitPriceListRspBO querySupplierQuoteUnitPriceList(@RequestBody NsbdInquiryQuerySupplierQuoteUnitPriceListReqBO reqBO) {
        NsbdInquiryQuerySupplierQuoteUnitPriceListRspBO rspBO=new NsbdInquiryQuerySupplierQuoteUnitPriceListRspBO();
        //1.入参校验
        if(reqBO.getInquiryId()==null){
            throw new ZTBusinessException("询价单id不能为空");
        }
        // Only headers of this inquiry with quote status 1 are read; their quote ids drive step 3
        // and their supplier names label the items.
        LambdaQueryWrapper<NsbdInquiryInviteSupplierQuoteInfoPO> infoPOLambdaQueryWrapper = new LambdaQueryWrapper<>();
        infoPOLambdaQueryWrapper.eq(NsbdInquiryInviteSupplierQuoteInfoPO::getInquiryId,reqBO.getInquiryId());
        infoPOLambdaQueryWrapper.eq(NsbdInquiryInviteSupplierQuoteInfoPO::getQuoteStatus,1);
        List<NsbdInquiryInviteSupplierQuoteInfoPO> infoPOList = nsbdInquiryInviteSupplierQuoteInfoRepository.list(infoPOLambdaQueryWrapper);
        // With no matching headers the response goes back with rows unset, and the SKU query is
        // skipped.
        if(infoPOList.size()==0||infoPOList==null ){
            return rspBO;
        }
        //2.查询询价单pu商品信息
        LambdaQueryWrapper<NsbdInquirySkuInfoPO> skuWapper=new LambdaQueryWrapper<>();
        skuWapper.eq(NsbdInquirySkuInfoPO::getInquiryId,reqBO.getInquiryId());
        List<NsbdInquirySkuInfoPO> nsbdInquirySkuInfoPOList=new ArrayList<>();
        // Any repository failure becomes a business exception carrying the cause's message.
        try{
            nsbdInquirySkuInfoPOList = nsbdInquirySkuInfoRepository.list(skuWapper);
        }catch (Exception e){
            throw new ZTBusinessException("查询询价商品信息失败:"+e.getMessage());
        }
        // Without SKUs there is nothing to attach quotes to, so rows is set to null explicitly.
        if(nsbdInquirySkuInfoPOList==null||nsbdInquirySkuInfoPOList.size()==0){
            rspBO.setRows(null);
            return rspBO;
        }
        // Copies SKU POs to BOs through a JSON round trip, so only fields whose JSON names match
        // carry over; inquirySkuId must survive this because the grouping below keys on it.
        List<NsbdInquirySupplierQuoteUnitPriceInfoBO> nsbdInquirySupplierQuoteUnitPriceInfoBOS = JSON.parseArray(JSON.toJSONString(nsbdInquirySkuInfoPOList), NsbdInquirySupplierQuoteUnitPriceInfoBO.class);
        log.debug("验证数据nsbdInquirySupplierQuoteUnitPriceInfoBOS"+JSON.toJSONString(nsbdInquirySupplierQuoteUnitPriceInfoBOS));
        //3.查询供应商报价数据
        ArrayList<NsbdInquirySupplierQuoteItemInfoBO> quoteItemPOArrayList = new ArrayList<>();
        // Runs one item query per header, so N headers cost N queries.
        for(NsbdInquiryInviteSupplierQuoteInfoPO priceInfoBO : infoPOList){
            LambdaQueryWrapper<NsbdInquiryInviteSupplierQuoteItemPO> itemPOLambdaQueryWrapper = new LambdaQueryWrapper<>();
            itemPOLambdaQueryWrapper.eq(NsbdInquiryInviteSupplierQuoteItemPO::getQuoteId,priceInfoBO.getQuoteId());
            List<NsbdInquiryInviteSupplierQuoteItemPO> list = nsbdInquiryInviteSupplierQuoteItemRepository.list(itemPOLambdaQueryWrapper);
            // A header with no items contributes nothing to the pool.
            if(ObjectUtil.isEmpty(list)){
                continue;
            }
            List<NsbdInquirySupplierQuoteItemInfoBO> supplierQuoteItemInfoBOS = JSON.parseArray(JSON.toJSONString(list), NsbdInquirySupplierQuoteItemInfoBO.class);
            for (NsbdInquirySupplierQuoteItemInfoBO quoteItemInfoBO : supplierQuoteItemInfoBOS){
                quoteItemInfoBO.setSupplierName(priceInfoBO.getSupplierName());
                // For example, an item whose isChosen equals IS_CHOSEN_YES gets "中选". Any value
                // outside the two constants aborts the whole request, not just that item.
                if(InquiryConstants.IsChosen.IS_CHOSEN_YES.equals(quoteItemInfoBO.getIsChosen())) {
                    quoteItemInfoBO.setIsChosenStr("中选");
                }else if(InquiryConstants.IsChosen.IS_CHOSEN_NO.equals(quoteItemInfoBO.getIsChosen())) {
                    quoteItemInfoBO.setIsChosenStr("未中选");
                }else{
                    throw new ZTBusinessException("未知的中选状态");
                }
            }
            quoteItemPOArrayList.addAll(supplierQuoteItemInfoBOS);
        }
        log.debug("验证数据quoteItemPOArrayList"+JSON.toJSONString(quoteItemPOArrayList));
        // Groups the pooled items of all suppliers by inquirySkuId; for example, two suppliers
        // each quoting SKU 7 put two items under key 7. groupingBy throws NullPointerException if
        // any item's inquirySkuId is null.
        Map<Long, List<NsbdInquirySupplierQuoteItemInfoBO>> provinceMap = quoteItemPOArrayList.stream()
                .collect(Collectors.groupingBy(NsbdInquirySupplierQuoteItemInfoBO::getInquirySkuId));
        for (NsbdInquirySupplierQuoteUnitPriceInfoBO supplierQuoteUnitPriceInfoBO : nsbdInquirySupplierQuoteUnitPriceInfoBOS){
            // A SKU that no supplier quoted keeps quoteItemInfos as the JSON copy left it.
            if(provinceMap.containsKey(supplierQuoteUnitPriceInfoBO.getInquirySkuId())){
                supplierQuoteUnitPriceInfoBO.setQuoteItemInfos(provinceMap.get(supplierQuoteUnitPriceInfoBO.getInquirySkuId()));
            }
        }
        // Rows hold every SKU of the inquiry, quoted or not.
        rspBO.setRows(nsbdInquirySupplierQuoteUnitPriceInfoBOS);
        return rspBO;
    }
}
