/*
 * Reopens quoting on an existing inquiry for a chosen set of invited suppliers. The request is
 * validated first, then the inquiry row is loaded, given the new quote end time, set to the
 * quoting status and moved to the next quote turn. The same turn number and end time are then
 * written to every invite-supplier row of that inquiry whose supplier is in the request, and those
 * rows are marked as not yet quoted. Both writes run inside one transaction.
 */
package com.zenronix.nsbd.inquiry.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryRestartInquiryQuoteService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryRestartInquiryQuoteReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryRestartInquiryQuoteRspBO;
import com.zenronix.nsbd.po.NsbdInquiryInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierInfoRepository;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The class-level transaction covers both updates, so a runtime exception from the supplier update
 * rolls back the inquiry update as well.
 */
@Slf4j
@Transactional
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryRestartInquiryQuoteService")
public class NsbdInquiryRestartInquiryQuoteServiceImpl implements NsbdInquiryRestartInquiryQuoteService {

    @Autowired
    private NsbdInquiryInfoRepository nsbdInquiryInfoRepository;

    @Autowired
    private NsbdInquiryInviteSupplierInfoRepository nsbdInquiryInviteSupplierInfoRepository;

    @Override
    @PostMapping("restartInquiryQuote")
    public NsbdInquiryRestartInquiryQuoteRspBO restartInquiryQuote(@RequestBody NsbdInquiryRestartInquiryQuoteReqBO reqBo) {
        // Validation runs before any read, so a bad request touches no rows.
        chackReq(reqBo);

        // The inquiry is read in full because its current turn is needed to compute the next one.
        NsbdInquiryInfoPO nsbdInquiryInfoPO = nsbdInquiryInfoRepository.getById(reqBo.getInquiryId());
        if (nsbdInquiryInfoPO == null) {
            throw new RuntimeException("询价单不存在");
        }
        nsbdInquiryInfoPO.setQuoteEndTime(reqBo.getQuoteEndTime());
        //更新询价单表
        nsbdInquiryInfoPO.setInquiryStatus(InquiryConstants.InquiryStatus.INQUIRY_STATUS_QUOTING);
        // The turn is incremented on the loaded object, so the value written here is the same one
        // copied to the supplier rows below. For example, turn 2 becomes 3, and both the inquiry
        // and the listed suppliers end up with turn 3.
        nsbdInquiryInfoPO.setCurrentQuoteTurn(nsbdInquiryInfoPO.getCurrentQuoteTurn() + 1);
        nsbdInquiryInfoRepository.updateById(nsbdInquiryInfoPO);


        //更新询价供应商表
        nsbdInquiryInviteSupplierInfoRepository.update(new UpdateWrapper<NsbdInquiryInviteSupplierInfoPO>()
                .lambda()
                //更改是否报价状态
                .set(NsbdInquiryInviteSupplierInfoPO::getIsQuote, InquiryConstants.QuoteStatus.INQUIRY_SUPPLIER_QUOTE_STATUS_UNQUOTE_TWO)
                //更改报价截止时间
                .set(NsbdInquiryInviteSupplierInfoPO::getQuoteEndTime, reqBo.getQuoteEndTime())
                //更改报价轮次
                .set(NsbdInquiryInviteSupplierInfoPO::getCurrentQuoteTurn, nsbdInquiryInfoPO.getCurrentQuoteTurn())
                //根据询价单id更改
                .eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId, reqBo.getInquiryId())
                //根据供应商id更改
                .in(NsbdInquiryInviteSupplierInfoPO::getSupplierId, reqBo.getSupplierIds())
        );
        // The response carries no data, so reaching this line means both updates were issued.
        NsbdInquiryRestartInquiryQuoteRspBO rspBO = new NsbdInquiryRestartInquiryQuoteRspBO();
        return rspBO;
    }

    private void chackReq(NsbdInquiryRestartInquiryQuoteReqBO reqBo) {
        if (reqBo == null) {
            throw new RuntimeException("询价单重新报价入参不能为空");
        }
        if (reqBo.getInquiryId() == null) {
            throw new RuntimeException("询价单ID不能为空");
        }
        if (reqBo.getQuoteEndTime() == null) {
            throw new RuntimeException("报价截止时间不能为空");
        }
        // A null list and an empty list are both rejected, which guarantees at least one supplier
        // id for the IN condition.
        if (reqBo.getSupplierIds() == null || reqBo.getSupplierIds().isEmpty()) {
            throw new RuntimeException("供应商ID不能为空");
        }
    }
}
