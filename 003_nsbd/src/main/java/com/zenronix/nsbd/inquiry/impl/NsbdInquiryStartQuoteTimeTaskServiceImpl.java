/*
 * Exposes a POST endpoint that moves every inquiry whose quote start time has arrived from not
 * started to quoting. It ignores the request body and builds one conditional bulk update. It runs
 * that update through the repository. A failure is rethrown as a business exception, and success
 * returns an empty response.
 */
package com.zenronix.nsbd.inquiry.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryStartQuoteTimeTaskReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryStartQuoteTimeTaskRspBO;
import com.zenronix.nsbd.inquiry.task.NsbdInquiryStartQuoteTimeTaskService;
import com.zenronix.nsbd.po.NsbdInquiryInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInfoRepository;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.task.NsbdInquiryStartQuoteTimeTaskService")
public class NsbdInquiryStartQuoteTimeTaskServiceImpl implements NsbdInquiryStartQuoteTimeTaskService {

    @Autowired
    private NsbdInquiryInfoRepository nsbdInquiryInfoRepository;

    @Override
    @PostMapping("startQuote")
    public NsbdInquiryStartQuoteTimeTaskRspBO startQuote(@RequestBody NsbdInquiryStartQuoteTimeTaskReqBO reqBO) {


        UpdateWrapper<NsbdInquiryInfoPO> updateWrapper = new UpdateWrapper<>();
        // Matches only rows that are not started, not logically deleted (delFlag 0) and whose
        // quote start time is at or before now. For example, a start time of 09:00 is picked up by
        // a run at 09:00 or later. Rows already quoting are excluded, so repeated runs do not
        // touch them again.
        updateWrapper.lambda()
                .eq(NsbdInquiryInfoPO::getInquiryStatus, InquiryConstants.InquiryStatus.INQUIRY_STATUS_NOT_STARTED)
                .eq(NsbdInquiryInfoPO::getDelFlag, 0)
                .le(NsbdInquiryInfoPO::getQuoteStartTime, new Date())
                .set(NsbdInquiryInfoPO::getInquiryStatus, InquiryConstants.InquiryStatus.INQUIRY_STATUS_QUOTING);
        try {
            nsbdInquiryInfoRepository.update(updateWrapper);
        } catch (Exception e) {
            // The cause's message is appended directly to the fixed prefix.
            throw new ZTBusinessException("询价开始定时任务执行失败"+ e.getMessage());
        }


        // Returns a new empty response however many rows were updated, zero included.
        return new NsbdInquiryStartQuoteTimeTaskRspBO();
    }
}
