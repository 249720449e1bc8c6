package com.zenronix.nsbd.inquiry.bo;

import lombok.Data;

import java.util.Date;

/**
 * 询价中心-询价发布算法值请求参数
 */
@Data
public class NsbdInquiryPublishInquiryCommondityReqBO {

    /**
     * 询价详情-询价ID
     */
    private Long inquiryId;

    /**
     * 询价详情-开始时间
     */
    private Date quoteStartTime;

    /**
     * 询价详情-结束时间
     */
    private Date quoteEndTime;
}
