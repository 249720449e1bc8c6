/*
 * Answers a request for one supplier quote's details: it checks that the quote id is present, then
 * loads the quote's line items, its attached files and its most recent quote record, and merges
 * them into one response. The quote record supplies the response's base fields, the items and
 * files fill two list fields, and dictionary translation runs last on the finished object. The
 * class-level @Transactional makes each call run inside a Spring transaction.
 */
package com.zenronix.nsbd.inquiry.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryQuerySupplierQuoteDetailsService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryFileInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierQuoteDetailsReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierQuoteDetailsRspBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySupplierQuoteItemInfoBO;
import com.zenronix.nsbd.po.NsbdInquiryFileInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteInfoPO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryQuerySupplierChosenResultItemListRspDO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryFileInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierQuoteInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquirySkuInfoRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

//供应商报价详情查询
@RestController
@Transactional
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQuerySupplierQuoteDetailsService")
public class NsbdInquiryQuerySupplierQuoteDetailsServiceImpl implements NsbdInquiryQuerySupplierQuoteDetailsService {
    /**
     * Source of quote header rows; several rows can share one quote id, so only the newest one is
     * read below.
     */
    @Autowired
    private NsbdInquiryInviteSupplierQuoteInfoRepository inviteSupplierQuoteInfoRepository;
    @Autowired
    private NsbdInquiryFileInfoRepository namedFileInfoRepository;
    @Autowired
    private NsbdInquirySkuInfoRepository inquirySkuInfoRepository;

    /**
     * The item, file and header lookups run independently, and any of them may come back empty;
     * the response then lacks only that part, so a quote with no header row still returns its
     * items and files.
     */
    @Override
    @PostMapping("querySupplierQuoteDetails")
    public NsbdInquiryQuerySupplierQuoteDetailsRspBO querySupplierQuoteDetails(@RequestBody NsbdInquiryQuerySupplierQuoteDetailsReqBO reqBO) {
        //校验报价id不能为空
        checkQuoteId(reqBO);
        // This default empty response is kept only when no quote header row is found.
        NsbdInquiryQuerySupplierQuoteDetailsRspBO rspBO = new NsbdInquiryQuerySupplierQuoteDetailsRspBO();
        //查询供应商报价明细
        NsbdInquiryQuerySupplierChosenResultItemListRspDO listQuoteItemDO = inquirySkuInfoRepository.querySupplierChosenResultItemList(null, reqBO.getQuoteId(), null);
        //查询文件
        QueryWrapper<NsbdInquiryFileInfoPO> queryWrapperFile = new QueryWrapper<>();
        // Files must match both objId equal to the quote id and the supplier-quote file type, so
        // files of other object types that share the same id are left out.
        queryWrapperFile.lambda().eq(NsbdInquiryFileInfoPO::getObjId, reqBO.getQuoteId()).
                eq(NsbdInquiryFileInfoPO::getObjType, InquiryConstants.FileType.SUPPLIER_QUOTE_FILE_TYPE);
        List<NsbdInquiryFileInfoPO> listFilePO = namedFileInfoRepository.list(queryWrapperFile);
        //查询最新一轮报价
        QueryWrapper<NsbdInquiryInviteSupplierQuoteInfoPO> queryWrapperQuoteInfo = new QueryWrapper<>();
        // Sorting by quoteTime descending and appending "limit 1" keeps only the newest quote
        // round, which also keeps MyBatis-Plus getOne to a single row.
        queryWrapperQuoteInfo.lambda().eq(NsbdInquiryInviteSupplierQuoteInfoPO::getQuoteId, reqBO.getQuoteId()).orderByDesc(NsbdInquiryInviteSupplierQuoteInfoPO::getQuoteTime).last("limit 1");
        NsbdInquiryInviteSupplierQuoteInfoPO supplierQuoteInfo = inviteSupplierQuoteInfoRepository.getOne(queryWrapperQuoteInfo);
        if(!ObjectUtils.isEmpty(supplierQuoteInfo)){
            // The JSON round trip copies every same-named field of the quote record into a fresh
            // response object, which replaces the default one.
            rspBO = JSON.parseObject(JSON.toJSONString(supplierQuoteInfo), NsbdInquiryQuerySupplierQuoteDetailsRspBO.class);
        }
        if(!ObjectUtils.isEmpty(listQuoteItemDO)){
            // Only the rows of the item result are copied, and each is converted by field name
            // into an item BO.
            rspBO.setQuoteItemInfos(JSON.parseArray(JSON.toJSONString(listQuoteItemDO.getRows()), NsbdInquirySupplierQuoteItemInfoBO.class));
        }
        if(!ObjectUtils.isEmpty(listFilePO)) {
            rspBO.setQuoteFileInfos(JSON.parseArray(JSON.toJSONString(listFilePO), NsbdInquiryFileInfoBO.class));
        }
        // Translation is driven by annotations on the response and runs after all fields are set,
        // so any field filled after this line would be left untranslated.
        DictFrameworkUtils.translateByAnnotation(rspBO);
        return rspBO;
    }

    /**
     * ObjectUtils.isEmpty treats null as missing, and also an empty value for strings or
     * collections; the unchecked RuntimeException ends the request before any query runs.
     */
    private void checkQuoteId(NsbdInquiryQuerySupplierQuoteDetailsReqBO reqBO) {
        if (ObjectUtils.isEmpty(reqBO.getQuoteId())) {
            throw new RuntimeException("报价id不能为空");
        }
    }
}
