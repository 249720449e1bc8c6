/*
 * Records a supplier's quote for an inquiry. After checking that the inquiry id, total amount and
 * item list are present, it loads the supplier's invite row for the inquiry and the inquiry row
 * with delFlag 0, and both must exist. It then inserts a new quote header stamped with the
 * inquiry's current quote turn and sets the supplier's quoted header from the previous turn to
 * unquoted. Next it inserts the quote items and any attachments under the new quote id, and last
 * it marks the invite row as quoted. The class-level @Transactional groups all these writes so a
 * runtime exception rolls them back together.
 */
package com.zenronix.nsbd.inquiry.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.inquiry.api.NsbdInquirySubmitSupplierQuoteService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySubmitSupplierQuoteReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySubmitSupplierQuoteRspBO;
import com.zenronix.nsbd.po.NsbdInquiryFileInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteItemPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryFileInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierQuoteInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierQuoteItemRepository;

import java.util.Date;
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
 * @Path: com.zenronix.nsbd.inquiry.impl.NsbdInquirySubmitSupplierQuoteServiceImpl
 * @Description:询价单供应商报价接口
 */
@Transactional
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquirySubmitSupplierQuoteService")
public class NsbdInquirySubmitSupplierQuoteServiceImpl implements NsbdInquirySubmitSupplierQuoteService {

    @Autowired
    private NsbdInquiryInviteSupplierQuoteItemRepository inviteSupplierQuoteItemRepository;

    @Autowired
    private NsbdInquiryInviteSupplierQuoteInfoRepository inviteSupplierQuoteInfoRepository;

    @Autowired
    private NsbdInquiryFileInfoRepository namedFileInfoRepository;

    @Autowired
    private NsbdInquiryInviteSupplierInfoRepository nsbdInquiryInviteSupplierInfoRepository;

    @Autowired
    private NsbdInquiryInfoRepository nsbdInquiryInfoRepository;

    @PostMapping("submitSupplierQuote")
    @Override
    public NsbdInquirySubmitSupplierQuoteRspBO submitSupplierQuote(@RequestBody NsbdInquirySubmitSupplierQuoteReqBO reqBO) {
        // 入参校验
        validateRequest(reqBO);

        // 查询供应商信息表
        QueryWrapper<NsbdInquiryInviteSupplierInfoPO> supplierInfoQueryWrapper = new QueryWrapper<>();
        // The supplier is identified by companyId matched against supplierId. validateRequest does
        // not check companyId, so a missing one simply finds no invite row here.
        supplierInfoQueryWrapper.lambda().eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId, reqBO.getInquiryId()).
                eq(NsbdInquiryInviteSupplierInfoPO::getSupplierId, reqBO.getCompanyId());
        // The one-argument getOne throws if more than one row matches, so the inquiry and supplier
        // pair is expected to be unique among invite rows.
        NsbdInquiryInviteSupplierInfoPO supplierInfoPO = nsbdInquiryInviteSupplierInfoRepository.getOne(supplierInfoQueryWrapper);
        if (supplierInfoPO == null) {
            throw new ZTBusinessException("询价单供应商信息不存在");
        }

        // 查询询价单信息
        QueryWrapper<NsbdInquiryInfoPO> inquiryInfoQueryWrapper = new QueryWrapper<>();
        // Only a row with delFlag 0 is accepted; any other value makes the inquiry count as
        // missing.
        inquiryInfoQueryWrapper.lambda().eq(NsbdInquiryInfoPO::getInquiryId, reqBO.getInquiryId()).
                eq(NsbdInquiryInfoPO::getDelFlag, 0);
        NsbdInquiryInfoPO nsbdInquiryInfoPO = nsbdInquiryInfoRepository.getOne(inquiryInfoQueryWrapper);
        if (ObjectUtils.isEmpty(nsbdInquiryInfoPO)) {
            throw new ZTBusinessException("询价单信息不存在");
        }

        // 供应商报价主表新增
        NsbdInquiryInviteSupplierQuoteInfoPO quoteInfoPO = JSON.parseObject(JSON.toJSONString(reqBO), NsbdInquiryInviteSupplierQuoteInfoPO.class);
        // The JSON round trip copies same-named request fields into the header. The lines below
        // then overwrite the id, supplier, invite, turn, status, time and chosen flag, so client
        // values for those are ignored. The new quote id must exist before the items and files,
        // which reference it.
        quoteInfoPO.setQuoteId(Sequence.getInstance().nextId());
        quoteInfoPO.setSupplierId(reqBO.getCompanyId());
        quoteInfoPO.setSupplierName(reqBO.getCompanyName());
        quoteInfoPO.setInviteId(supplierInfoPO.getInviteId());
        // The turn comes from the inquiry, not the request; with currentQuoteTurn 2, this header
        // is saved as turn 2.
        quoteInfoPO.setCurrentQuoteTurn(nsbdInquiryInfoPO.getCurrentQuoteTurn());
        quoteInfoPO.setQuoteStatus(InquiryConstants.QuoteStatus.INQUIRY_QUOTE_STATUS_QUOTED);
        quoteInfoPO.setQuoteTime(new Date());
        quoteInfoPO.setIsChosen(InquiryConstants.IsChosen.IS_CHOSEN_NO);
        try {
            inviteSupplierQuoteInfoRepository.save(quoteInfoPO);
        } catch (Exception e) {
            throw new ZTBusinessException("供应商报价表新增失败"+e.getMessage());
        }

        //历次报价大于1次时，修改上一个状态
        if (nsbdInquiryInfoPO.getCurrentQuoteTurn() > 1) {
            // Example: at turn 3, this supplier's turn-2 header that is still quoted is set to
            // unquoted, so among these two turns only the new turn-3 header stays quoted. At turn
            // 1 there is no earlier turn and the block is skipped.
            UpdateWrapper<NsbdInquiryInviteSupplierQuoteInfoPO> updateWrapper = new UpdateWrapper<>();
            updateWrapper.lambda().eq(NsbdInquiryInviteSupplierQuoteInfoPO::getInquiryId, reqBO.getInquiryId()).
                    eq(NsbdInquiryInviteSupplierQuoteInfoPO::getSupplierId, reqBO.getCompanyId()).
                    eq(NsbdInquiryInviteSupplierQuoteInfoPO::getCurrentQuoteTurn, nsbdInquiryInfoPO.getCurrentQuoteTurn() - 1).
                    eq(NsbdInquiryInviteSupplierQuoteInfoPO::getQuoteStatus, InquiryConstants.QuoteStatus.INQUIRY_QUOTE_STATUS_QUOTED).
                    set(NsbdInquiryInviteSupplierQuoteInfoPO::getQuoteStatus, InquiryConstants.QuoteStatus.INQUIRY_QUOTE_STATUS_UNQUOTED);
            try {
                // update with only a wrapper applies its set() clause. Zero matched rows is not
                // treated as an error here, unlike the termination flow.
                inviteSupplierQuoteInfoRepository.update(updateWrapper);
            } catch (Exception e) {
                throw new ZTBusinessException("供应商报价表修改失败"+e.getMessage());
            }
        }

        //供应商报价明细表新增
        List<NsbdInquiryInviteSupplierQuoteItemPO> nsbdInquiryInviteSupplierQuoteItemPOS = JSON.parseArray(JSON.toJSONString(reqBO.getQuoteItemInfos()), NsbdInquiryInviteSupplierQuoteItemPO.class);
        // Each item gets the new quote id as its parent, its own sequence id and the not-chosen
        // flag, while its other fields come from the request item by name. validateRequest
        // guarantees this list is non-empty.
        nsbdInquiryInviteSupplierQuoteItemPOS.forEach(quoteItemPO -> {
            quoteItemPO.setQuoteId(quoteInfoPO.getQuoteId());
            quoteItemPO.setQuoteItemId(Sequence.getInstance().nextId());
            quoteItemPO.setIsChosen(InquiryConstants.IsChosen.IS_CHOSEN_NO);
        });
        try {
            inviteSupplierQuoteItemRepository.saveBatch(nsbdInquiryInviteSupplierQuoteItemPOS);
        } catch (Exception e) {
            throw new ZTBusinessException("供应商报价明细表新增失败"+e.getMessage());
        }

        //附件表新增
        if (!CollectionUtils.isEmpty(reqBO.getQuoteFileInfos())){
            // Attachments are optional. Each one gets a new file id, the quote id as objId and the
            // supplier-quote file type, so it is tied to the quote rather than to the inquiry.
            List<NsbdInquiryFileInfoPO> nsbdInquiryFileInfoPOS = JSON.parseArray(JSON.toJSONString(reqBO.getQuoteFileInfos()), NsbdInquiryFileInfoPO.class);
            nsbdInquiryFileInfoPOS.forEach(fileInfoPO -> {
                fileInfoPO.setFileId(Sequence.getInstance().nextId());
                fileInfoPO.setObjId(quoteInfoPO.getQuoteId());
                fileInfoPO.setObjType(InquiryConstants.FileType.SUPPLIER_QUOTE_FILE_TYPE);
            });
            try {
                namedFileInfoRepository.saveBatch(nsbdInquiryFileInfoPOS);
            } catch (Exception e) {
                throw new ZTBusinessException("附件表新增失败"+e.getMessage());
            }
        }
        //修改供应商信息表状态
        UpdateWrapper<NsbdInquiryInviteSupplierInfoPO> updateWrapper = new UpdateWrapper<>();
        // Targets the same invite row found at the start, matched again by the inquiry and
        // supplier pair rather than by its key.
        updateWrapper.lambda().eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId, reqBO.getInquiryId()).
                eq(NsbdInquiryInviteSupplierInfoPO::getSupplierId, reqBO.getCompanyId()).
                set(NsbdInquiryInviteSupplierInfoPO::getIsQuote, InquiryConstants.QuoteStatus.INQUIRY_SUPPLIER_QUOTE_STATUS_QUOTE);
        try {
            nsbdInquiryInviteSupplierInfoRepository.update(updateWrapper);
        } catch (Exception e) {
            throw new ZTBusinessException("供应商信息表更新失败"+e.getMessage());
        }

        // The response carries no data, so a caller learns of success only because no exception
        // was thrown.
        return new NsbdInquirySubmitSupplierQuoteRspBO();
    }

    // 入参校验
    private void validateRequest(NsbdInquirySubmitSupplierQuoteReqBO reqBO) {
        //询价单ID非空
        if (ObjectUtils.isEmpty(reqBO.getInquiryId())) {
            // Spring's ObjectUtils.isEmpty counts null, empty strings, arrays and collections as
            // empty.
            throw new ZTBusinessException("询价单ID不能为空");
        }
        //总金额非空
        if (ObjectUtils.isEmpty(reqBO.getQuoteTotalAmount())) {
            // Only presence is checked, so a zero or negative total passes and is never compared
            // with the item amounts.
            throw new ZTBusinessException("报价总金额不能为空");
        }
        //报价商品明细非空
        if (CollectionUtils.isEmpty(reqBO.getQuoteItemInfos())) {
            // Rejecting an empty item list here guarantees that submitSupplierQuote always has at
            // least one item to insert.
            throw new ZTBusinessException("报价商品明细信息不能为空");
        }
    }
}
