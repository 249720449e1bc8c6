/*
 * Closes the quoting phase of an inquiry and picks its next status from how many quotes it
 * received. endInquiryQuote counts the inquiry's quote rows that are in the quoted status. Two or
 * more move the inquiry to the to-be-confirmed status; fewer terminate it, recording a stop time
 * and a fixed reason. The count and the inquiry update are separate repository calls, and this
 * class declares no transaction around them.
 */
package com.zenronix.nsbd.inquiry.impl;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.nsbd.constant.InquiryConstants.InquiryStatus;
import com.zenronix.nsbd.constant.InquiryConstants.QuoteStatus;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryEndInquiryQuoteService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryEndInquiryQuoteReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryEndInquiryQuoteRspBO;
import com.zenronix.nsbd.po.NsbdInquiryInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierQuoteInfoRepository;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryEndInquiryQuoteService")
public class NsbdInquiryEndInquiryQuoteServiceImpl implements NsbdInquiryEndInquiryQuoteService {

    @Autowired
    private NsbdInquiryInviteSupplierQuoteInfoRepository nsbdInquiryInviteSupplierQuoteInfoRepository;

    @Autowired
    private NsbdInquiryInfoRepository nsbdInquiryInfoRepository;

    @PostMapping("endInquiryQuote")
    @Override
    public NsbdInquiryEndInquiryQuoteRspBO endInquiryQuote(@RequestBody NsbdInquiryEndInquiryQuoteReqBO reqBO) {
        NsbdInquiryEndInquiryQuoteRspBO rspBO = new NsbdInquiryEndInquiryQuoteRspBO();
        // Hutool's ObjectUtil.isEmpty rejects null as well as empty values such as an empty
        // string, before any query runs.
        if (ObjectUtil.isEmpty(reqBO.getInquiryId())) {
            throw new ZTBusinessException("询价单id不能为空");
        }
        LambdaQueryWrapper<NsbdInquiryInviteSupplierQuoteInfoPO> lambdaQueryWrapper = new LambdaQueryWrapper<>();
        lambdaQueryWrapper.eq(NsbdInquiryInviteSupplierQuoteInfoPO::getInquiryId, reqBO.getInquiryId());
        //判断该询价单下面报价供应商是否>=2
        lambdaQueryWrapper.eq(NsbdInquiryInviteSupplierQuoteInfoPO::getQuoteStatus, QuoteStatus.INQUIRY_QUOTE_STATUS_QUOTED);
        // The count covers quote rows of this inquiry in the quoted status, whatever their round,
        // so it counts rows rather than distinct suppliers.
        long count = 0;
        try {
            count = nsbdInquiryInviteSupplierQuoteInfoRepository.count(lambdaQueryWrapper);
        } catch (Exception e) {
            throw new ZTBusinessException("查询询价单报价供应商数量失败");
        }
        NsbdInquiryInfoPO nsbdInquiryInfoPO = new NsbdInquiryInfoPO();
        // The threshold is two. For example, a count of 2 or 3 gives to-be-confirmed, while 0 or 1
        // gives terminated, with the stop time set to now and the reason text stored.
        if (count >= 2) {
            nsbdInquiryInfoPO.setInquiryStatus(InquiryStatus.INQUIRY_STATUS_TO_BE_CONFIRMED);
        } else {
            nsbdInquiryInfoPO.setInquiryStatus(InquiryStatus.INQUIRY_STATUS_INQUIRY_TERMINATED);
            nsbdInquiryInfoPO.setStopTime(new Date());
            nsbdInquiryInfoPO.setStopReason("参与供应商不足2家，自动终止");
        }

        // The inquiry is matched by id only, so its current status is not checked before it is
        // changed. Only the fields set on the entity are written, so the to-be-confirmed branch
        // leaves stopTime and stopReason untouched.
        LambdaQueryWrapper<NsbdInquiryInfoPO> inquiryInfoQueryWrapper = new LambdaQueryWrapper<>();
        inquiryInfoQueryWrapper.eq(NsbdInquiryInfoPO::getInquiryId, reqBO.getInquiryId());
        try {
            nsbdInquiryInfoRepository.update(nsbdInquiryInfoPO, inquiryInfoQueryWrapper);
        } catch (Exception e) {
            throw new ZTBusinessException("询价单报价结束失败");
        }

        return rspBO;
    }
}
