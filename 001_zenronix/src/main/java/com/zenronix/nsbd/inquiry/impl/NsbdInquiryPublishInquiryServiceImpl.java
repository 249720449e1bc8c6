/*
 * Publishes an inquiry. It checks that the id and both quote times are present, then writes status
 * 4, the quote window, the publish time and a copy of the end time into the inquiry row with that
 * id.
 */
package com.zenronix.nsbd.inquiry.impl;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryPublishInquiryService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryPublishInquiryReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryPublishInquiryRspBO;
import com.zenronix.nsbd.po.NsbdInquiryInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInfoRepository;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryPublishInquiryService")
public class NsbdInquiryPublishInquiryServiceImpl implements NsbdInquiryPublishInquiryService {

    @Autowired
    private NsbdInquiryInfoRepository nsbdInquiryInfoRepository;

    @PostMapping("publishInquiry")
    @Override
    public NsbdInquiryPublishInquiryRspBO publishInquiry(@RequestBody NsbdInquiryPublishInquiryReqBO reqBO) {

        // Each check tests only for null. The two times are stored as given, with no comparison of
        // start against end.
        if (ObjectUtil.isNull(reqBO.getInquiryId()))
            throw new ZTBusinessException("询价单id不能为空");
        if (ObjectUtil.isNull(reqBO.getQuoteStartTime()))
            throw new ZTBusinessException("报价开始时间不能为空");
        if (ObjectUtil.isNull(reqBO.getQuoteEndTime()))
            throw new ZTBusinessException("报价结束时间不能为空");

        NsbdInquiryPublishInquiryRspBO rspBO = new NsbdInquiryPublishInquiryRspBO();

        // Matches by inquiryId alone, so the inquiry's previous status is overwritten whatever it
        // was. An unknown id matches nothing and still returns success.
        LambdaQueryWrapper<NsbdInquiryInfoPO> lambdaQueryWrapper = new LambdaQueryWrapper<>();
        lambdaQueryWrapper.eq(NsbdInquiryInfoPO::getInquiryId, reqBO.getInquiryId());

        NsbdInquiryInfoPO nsbdInquiryInfoPO = new NsbdInquiryInfoPO();
        nsbdInquiryInfoPO.setInquiryStatus(4);
        nsbdInquiryInfoPO.setQuoteStartTime(reqBO.getQuoteStartTime());
        nsbdInquiryInfoPO.setQuoteEndTime(reqBO.getQuoteEndTime());
        nsbdInquiryInfoPO.setPublishTime(new Date());
        // oldQuoteEndTime gets the same value as quoteEndTime, so right after publishing the two
        // fields agree.
        nsbdInquiryInfoPO.setOldQuoteEndTime(reqBO.getQuoteEndTime());
        // Any update failure surfaces as a business exception with a fixed message; the response
        // object itself carries nothing.
        try {
            nsbdInquiryInfoRepository.update(nsbdInquiryInfoPO, lambdaQueryWrapper);
        } catch (Exception e) {
            throw new ZTBusinessException("发布询价单失败");
        }
        return rspBO;
    }
}
