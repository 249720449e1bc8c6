/*
 * One row of a supplier's joined-inquiry list, read from the participant mapper's page query. It
 * joins the inquiry's own data (numbers, framework agreement, price limit, purchaser, contact,
 * status, quote window and notice) with this supplier's part in it. That part is quoteId,
 * loginSupplierCurrentQuoteTurn, isQuote, participateMode and applyTime. isQuote uses 0 for
 * quoted, 1 for not quoted and 2 for re-quoting, so 0 means "yes" here. The to-quote and quoted
 * tabs in the repository filter rows on this value. currentQuoteTurn is the inquiry's round, while
 * loginSupplierCurrentQuoteTurn is the round this supplier has reached, so the two can differ.
 */
package com.zenronix.nsbd.repository.inquiry;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 供应商已参与询价列表的一行：询价单与该供应商的参与信息
 */
@Data
public class NsbdInquirySupplierAppliedInquiryDO implements Serializable {

    private static final long serialVersionUID = 6952399069920679300L;

    /**
     * 询价id
     */
    private Long inquiryId;

    /**
     * 询价编号
     */
    private String inquiryNo;

    /**
     * 询价名称
     */
    private String inquiryName;

    /**
     * 采购计划编号
     */
    private String purchasePlanNo;

    /**
     * 采购形式
     */
    private Integer purchaseForm;

    /**
     * 协议id
     */
    private String agreementId;

    /**
     * 框架协议编号
     */
    private String agreementCode;

    /**
     * 框架协议名称
     */
    private String agreementName;

    /**
     * 报价限价方式
     */
    private String limitPriceType;

    /**
     * 限价总金额
     */
    private BigDecimal limitPriceTotal;

    /**
     * 成交方式
     */
    private Integer dealMode;

    /**
     * 选供方模式
     */
    private Integer chooseSupplierMode;

    /**
     * 采购单位ID
     */
    private Long purchaseCompanyId;

    /**
     * 采购单位名称
     */
    private String purchaseCompanyName;

    /**
     * 联系人姓名
     */
    private String contactName;

    /**
     * 联系人手机号
     */
    private String contactPhone;

    /**
     * 询价状态
     */
    private Integer inquiryStatus;

    /**
     * 预估总金额（含税）
     */
    private BigDecimal predictTotalPrice;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建单位名称
     */
    private String createCompanyName;

    /**
     * 发布时间
     */
    private Date publishTime;

    /**
     * 报价开始时间
     */
    private Date quoteStartTime;

    /**
     * 报价结束时间
     */
    private Date quoteEndTime;

    /**
     * 原报价结束时间
     */
    private Date oldQuoteEndTime;

    /**
     * 结果发布时间
     */
    private Date resultPublishTime;

    /**
     * 终止时间
     */
    private Date stopTime;

    /**
     * 终止原因
     */
    private String stopReason;

    /**
     * 询价当前轮次
     */
    private Integer currentQuoteTurn;

    /**
     * 询价公告编号
     */
    private String inquiryNoticeNo;

    /**
     * 询价公告名称
     */
    private String inquiryNoticeName;

    /**
     * 询价公告地址
     */
    private String inquiryNoticeUrl;

    /**
     * 该供应商当前有效（已报价）的报价id
     */
    private Long quoteId;

    /**
     * 该供应商当前轮次
     */
    private Integer loginSupplierCurrentQuoteTurn;

    /**
     * 该供应商是否报价 0已报价 1未报价 2重新报价中
     */
    private Integer isQuote;

    /**
     * 参与方式 1公开 2邀请
     */
    private Integer participateMode;

    /**
     * 报名时间
     */
    private Date applyTime;
}
