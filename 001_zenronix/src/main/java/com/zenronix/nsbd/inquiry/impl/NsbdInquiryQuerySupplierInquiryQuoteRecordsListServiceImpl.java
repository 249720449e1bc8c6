/*
 * Serves a POST endpoint that lists a supplier's quote records for one inquiry, newest quote time
 * first. The supplier filter uses the request's supplier ID, or its company ID when the supplier
 * ID is empty. Only when the supplier ID is given is each record enriched with the invitation's
 * quote flag, current turn and quote end time, plus the quote's SKU items and its quote
 * attachments. Records are converted through a fastjson round trip and passed to dictionary
 * translation before being returned.
 */
package com.zenronix.nsbd.inquiry.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryQuerySupplierInquiryQuoteRecordsListService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryFileInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierInquiryQuoteRecordsListReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierInquiryQuoteRecordsListRspBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySupplierQuoteInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySupplierQuoteItemInfoBO;
import com.zenronix.nsbd.po.NsbdInquiryFileInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteInfoPO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryQuerySupplierChosenResultItemListRspDO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryFileInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierQuoteInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquirySkuInfoRepository;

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
 * 供应商查询询价单报价记录列表实现
 */
@Transactional
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQuerySupplierInquiryQuoteRecordsListService")
public class NsbdInquiryQuerySupplierInquiryQuoteRecordsListServiceImpl implements NsbdInquiryQuerySupplierInquiryQuoteRecordsListService {

    /**
     * Source of the quote records being listed, filtered by inquiry and supplier.
     */
    @Autowired
    private NsbdInquiryInviteSupplierQuoteInfoRepository inviteSupplierQuoteInfoRepository;

    /**
     * Holds attachments looked up by object ID and object type; here the object is a quote.
     */
    @Autowired
    private NsbdInquiryFileInfoRepository namedFileInfoRepository;

    /**
     * Gives the SKU items of each quote.
     */
    @Autowired
    private NsbdInquirySkuInfoRepository inquirySkuInfoRepository;

    /**
     * Gives the invitation record whose quote flag, turn and end time are copied onto every row.
     */
    @Autowired
    private NsbdInquiryInviteSupplierInfoRepository inviteSupplierInfoRepository;

    /**
     * Example: inquiry 5 with an empty supplier ID and company ID 7 lists supplier 7's quotes,
     * newest first, without items, files or invitation fields. The same call with supplier ID 7
     * fills all of those in as well.
     */
    @PostMapping("querySupplierInquiryQuoteRecordsList")
    @Override
    public NsbdInquiryQuerySupplierInquiryQuoteRecordsListRspBO querySupplierInquiryQuoteRecordsList(@RequestBody NsbdInquiryQuerySupplierInquiryQuoteRecordsListReqBO reqBO) {
        // 参数校验
        checkInquiryId(reqBO);
        // 响应参数
        NsbdInquiryQuerySupplierInquiryQuoteRecordsListRspBO rspBO = new NsbdInquiryQuerySupplierInquiryQuoteRecordsListRspBO();

        QueryWrapper<NsbdInquiryInviteSupplierQuoteInfoPO> queryWrapper = new QueryWrapper<>();
        //询价ID
        queryWrapper.lambda().eq(NsbdInquiryInviteSupplierQuoteInfoPO::getInquiryId, reqBO.getInquiryId());
        //询价报价时间倒序
        queryWrapper.lambda().orderByDesc(NsbdInquiryInviteSupplierQuoteInfoPO::getQuoteTime);
        // ObjectUtils.isEmpty treats null as empty, so a request without a supplier ID filters the
        // supplier column by its company ID instead.
        if (ObjectUtils.isEmpty(reqBO.getSupplierId())){
            queryWrapper.lambda().eq(NsbdInquiryInviteSupplierQuoteInfoPO::getSupplierId, reqBO.getCompanyId());
        }else {
            queryWrapper.lambda().eq(NsbdInquiryInviteSupplierQuoteInfoPO::getSupplierId, reqBO.getSupplierId());
        }
        List<NsbdInquiryInviteSupplierQuoteInfoPO> rows = inviteSupplierQuoteInfoRepository.list(queryWrapper);

        // fastjson serializes the records and parses them back as response objects, copying
        // properties by matching names.
        List<NsbdInquirySupplierQuoteInfoBO> quoteInfoBOS =JSON.parseArray(JSON.toJSONString(rows), NsbdInquirySupplierQuoteInfoBO.class);
        // With no quote records, rows are never set on the response.
        if (!CollectionUtils.isEmpty(quoteInfoBOS)){
            // Enrichment depends on the supplier ID itself, not on which filter was used, so a
            // company-ID request gets bare quote records.
            if (!ObjectUtils.isEmpty(reqBO.getSupplierId())){
                QueryWrapper<NsbdInquiryInviteSupplierInfoPO> queryWrapperInfo = new QueryWrapper<>();
                queryWrapperInfo.lambda().eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId, reqBO.getInquiryId());
                queryWrapperInfo.lambda().eq(NsbdInquiryInviteSupplierInfoPO::getSupplierId, reqBO.getSupplierId());
                // A single invitation lookup serves all rows, since every row matched the same
                // inquiry and supplier.
                NsbdInquiryInviteSupplierInfoPO supplierInfoPO = inviteSupplierInfoRepository.getOne(queryWrapperInfo);
                for (NsbdInquirySupplierQuoteInfoBO row : quoteInfoBOS){
                    row.setIsQuote(supplierInfoPO.getIsQuote());
                    // Only the quote ID is passed, with the inquiry ID and chosen flag left null,
                    // whereas the chosen-result endpoint passes the inquiry ID and the chosen-yes
                    // flag.
                    NsbdInquiryQuerySupplierChosenResultItemListRspDO listQuoteItemDO = inquirySkuInfoRepository.querySupplierChosenResultItemList(null, row.getQuoteId(),null);
                    if(listQuoteItemDO!=null){
                        row.setRows(JSON.parseArray(JSON.toJSONString(listQuoteItemDO.getRows()), NsbdInquirySupplierQuoteItemInfoBO.class));
                    }
                    // Attachments are matched by the quote ID together with the supplier-quote
                    // file type, so files of other object types that share the ID are excluded.
                    QueryWrapper<NsbdInquiryFileInfoPO> queryWrapperFile = new QueryWrapper<>();
                    queryWrapperFile.lambda().eq(NsbdInquiryFileInfoPO::getObjId, row.getQuoteId());
                    queryWrapperFile.lambda().eq(NsbdInquiryFileInfoPO::getObjType, InquiryConstants.FileType.SUPPLIER_QUOTE_FILE_TYPE);
                    List<NsbdInquiryFileInfoPO> listFilePO = namedFileInfoRepository.list(queryWrapperFile);
                    // A quote without attachments keeps files unset rather than getting an empty
                    // list.
                    if (!CollectionUtils.isEmpty(listFilePO)){
                        row.setFiles(JSON.parseArray(JSON.toJSONString(listFilePO), NsbdInquiryFileInfoBO.class));
                    }
                    // Every row gets the same turn and end time, taken from the invitation record
                    // rather than from the quote itself.
                    row.setSupplierQuoteTurn(supplierInfoPO.getCurrentQuoteTurn());
                    row.setSupplierQuoteEndTime(supplierInfoPO.getQuoteEndTime());
                }
            }
            // Rows are attached first, and translation then runs on the list read back from the
            // response.
            rspBO.setRows(quoteInfoBOS);
            DictFrameworkUtils.translateListByAnnotation(rspBO.getRows());
        }
        return rspBO;
    }

    private void checkInquiryId(NsbdInquiryQuerySupplierInquiryQuoteRecordsListReqBO reqBO) {
        // Only the inquiry ID is validated here; neither the supplier ID nor the company ID is
        // checked.
        if (ObjectUtils.isEmpty(reqBO.getInquiryId())) {
            throw new ZTBusinessException("询价单ID不能为空");
        }
    }
}
