/*
 * Withdraws a supplier's submitted quote in one transaction and resets the related records so the
 * supplier can quote again. cancelSupplierQuote first validates the request through var. It then
 * writes the reason, the current time and a new status to the quote row found by quoteId. Next it
 * reads that row back to learn its inquiry, supplier and round, and those values key the later
 * writes. The supplier's invitation row is reset to unquoted and, from the second round on, the
 * previous round's quote row is moved to quoted. Any failing step throws ZTBusinessException,
 * which is unchecked, so the class-level transaction rolls back every earlier write.
 */
package com.zenronix.nsbd.inquiry.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.nsbd.constant.InquiryConstants.QuoteStatus;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryCancelSupplierQuoteService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryCancelSupplierQuoteReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryCancelSupplierQuoteRspBO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierQuoteInfoRepository;

import java.util.Date;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 供应商撤回报价
 */
@Slf4j
@Transactional
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryCancelSupplierQuoteService")
public class NsbdInquiryCancelSupplierQuoteServiceImpl implements NsbdInquiryCancelSupplierQuoteService {

    @Autowired
    private NsbdInquiryInviteSupplierQuoteInfoRepository inviteSupplierQuoteInfoRepository;

    @Autowired
    private NsbdInquiryInviteSupplierInfoRepository inviteSupplierInfoRepository;

    /**
     * Order matters here: the update runs before the read. The later writes need inquiryId,
     * supplierId and currentQuoteTurn, and this method takes them only from the stored row, never
     * from the request.
     */
    @PostMapping("cancelSupplierQuote")
    @Override
    public NsbdInquiryCancelSupplierQuoteRspBO cancelSupplierQuote(@RequestBody NsbdInquiryCancelSupplierQuoteReqBO reqBO) {
        var(reqBO);

        //2、更新供应商报价信息表，撤回报价
        UpdateWrapper<NsbdInquiryInviteSupplierQuoteInfoPO> updateWrapper = new UpdateWrapper<>();
        // Matches by quoteId alone. If no row has that id nothing is written here, and the read
        // below then raises the not-found error, which rolls the call back.
        updateWrapper.lambda()
                .eq(NsbdInquiryInviteSupplierQuoteInfoPO::getQuoteId, reqBO.getQuoteId())
                .set(NsbdInquiryInviteSupplierQuoteInfoPO::getCancelQuoteReason, reqBO.getCancelQuoteReason())
                .set(NsbdInquiryInviteSupplierQuoteInfoPO::getCancelTime, new Date())
                .set(NsbdInquiryInviteSupplierQuoteInfoPO::getQuoteStatus, QuoteStatus.INQUIRY_QUOTE_STATUS_TO_BE_CONFIRMED);
        // Any exception from the update is replaced by a business exception with a fixed message,
        // so the caller sees that message and the transaction rolls back.
        try {
            inviteSupplierQuoteInfoRepository.update(updateWrapper);
        } catch (Exception e) {
            throw new ZTBusinessException("供应商报价信息表更新失败");
        }

        QueryWrapper<NsbdInquiryInviteSupplierQuoteInfoPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda()
                .eq(NsbdInquiryInviteSupplierQuoteInfoPO::getQuoteId, reqBO.getQuoteId());
        // The row is read after the update, so it already holds the new cancel fields. Its
        // inquiryId, supplierId and currentQuoteTurn key the two writes that follow.
        NsbdInquiryInviteSupplierQuoteInfoPO supplierQuoteInfoPO = inviteSupplierQuoteInfoRepository.getOne(queryWrapper);
        if (supplierQuoteInfoPO == null) {
            throw new ZTBusinessException("供应商报价信息不存在");
        }
        log.debug("供应商信息为{}", supplierQuoteInfoPO);
        //3、更新供应商邀请信息表,供应商状态为待报价
        UpdateWrapper<NsbdInquiryInviteSupplierInfoPO> supplierInfoUpdateWrapper = new UpdateWrapper<>();
        // Resets the invitation row for the same inquiry and supplier to the unquoted value. The
        // quote row and the invitation row are linked only by this pair of ids.
        supplierInfoUpdateWrapper.lambda()
                .eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId, supplierQuoteInfoPO.getInquiryId())
                .eq(NsbdInquiryInviteSupplierInfoPO::getSupplierId, supplierQuoteInfoPO.getSupplierId())
                .set(NsbdInquiryInviteSupplierInfoPO::getIsQuote, QuoteStatus.INQUIRY_SUPPLIER_QUOTE_STATUS_UNQUOTE);
        try {
            inviteSupplierInfoRepository.update(supplierInfoUpdateWrapper);
        } catch (Exception e) {
            throw new ZTBusinessException("供应商邀请信息表更新失败");
        }

        //如果是第二轮及之后的轮次，修改前一轮的报价状态为已报价
        if (supplierQuoteInfoPO.getCurrentQuoteTurn() > 1) {
            UpdateWrapper<NsbdInquiryInviteSupplierQuoteInfoPO> updateWrapperForQuoteStatus = new UpdateWrapper<>();
            // Only the row from the round just before, and only if it is still in the unquoted
            // status, is moved to quoted. For example, a cancelled round-3 quote touches the
            // round-2 row, while a round-1 quote skips this block.
            updateWrapperForQuoteStatus.lambda()
                    .eq(NsbdInquiryInviteSupplierQuoteInfoPO::getInquiryId, supplierQuoteInfoPO.getInquiryId())
                    .eq(NsbdInquiryInviteSupplierQuoteInfoPO::getSupplierId, supplierQuoteInfoPO.getSupplierId())
                    .eq(NsbdInquiryInviteSupplierQuoteInfoPO::getQuoteStatus, QuoteStatus.INQUIRY_QUOTE_STATUS_UNQUOTED)
                    .eq(NsbdInquiryInviteSupplierQuoteInfoPO::getCurrentQuoteTurn, supplierQuoteInfoPO.getCurrentQuoteTurn() - 1)
                    .set(NsbdInquiryInviteSupplierQuoteInfoPO::getQuoteStatus, QuoteStatus.INQUIRY_QUOTE_STATUS_QUOTED);
            try {
                inviteSupplierQuoteInfoRepository.update(updateWrapperForQuoteStatus);
            } catch (Exception e) {
                throw new ZTBusinessException("修改已失效状态为已报价失败");
            }
        }
        // The response carries no fields; success is signalled by returning without an exception.
        return new NsbdInquiryCancelSupplierQuoteRspBO();
    }

    /**
     * 校验参数
     */
    public void var(NsbdInquiryCancelSupplierQuoteReqBO reqBO) {
        // ObjectUtils.isEmpty rejects both null and an empty string, while a string of spaces
        // passes. Both checks run before any database access.
        if (ObjectUtils.isEmpty(reqBO.getQuoteId())) {
            throw new ZTBusinessException("quoteId不能为空");
        }
        if (ObjectUtils.isEmpty(reqBO.getCancelQuoteReason())) {
            throw new ZTBusinessException("撤回报价原因不能为空");
        }
    }
}
