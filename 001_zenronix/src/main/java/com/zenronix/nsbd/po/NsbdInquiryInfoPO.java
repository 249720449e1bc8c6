/*
 * Table mapping for one inquiry through its whole life: basics and agreement link, quote limits
 * and deal mode, buying unit and contact, status and money totals, creation audit down to
 * department path, the quote window with its earlier end kept in oldQuoteEndTime, stop details,
 * the current quote turn, a delete flag, and chosen-result and notice data. inquiryId is
 * IdType.INPUT, so it must be set before insert. Codes come in mixed types: limitPriceType is a
 * String holding "1" or "0", so "1".equals(limitPriceType) matches while comparing it with Integer
 * 1 never does, whereas purchaseForm, dealMode, chooseSupplierMode and inquiryStatus are Integers.
 * delFlag marks deletion with the value 1 while the row stays in the table.
 */
package com.zenronix.nsbd.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 询价单信息表
 */
@Data
@TableName("nsbd_inquiry_info")
public class NsbdInquiryInfoPO implements Serializable {

    private static final long serialVersionUID = -400544187282452691L;

    /**
     * 询价id
     */
    @TableId(type = IdType.INPUT)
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
     * 采购形式 1协议采购 2非协议采购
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
     * 报价限价方式 1是 0否
     */
    private String limitPriceType;

    /**
     * 限价总金额
     */
    private BigDecimal limitPriceTotal;

    /**
     * 成交方式 1总价 2单价
     */
    private Integer dealMode;

    /**
     * 选供方模式 1公开 2邀请 3公开+邀请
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
     * 成交总金额
     */
    private BigDecimal dealTotalPrice;

    /**
     * 节约率
     */
    private BigDecimal savingRate;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人ID
     */
    private Long createUserId;

    /**
     * 创建人名称
     */
    private String createUserName;

    /**
     * 创建部门ID
     */
    private Long createOrgId;

    /**
     * 创建部门名称
     */
    private String createOrgName;

    /**
     * 创建部门path
     */
    private String createOrgPath;

    /**
     * 创建单位ID
     */
    private Long createCompanyId;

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
     * 终止时间
     */
    private Date stopTime;

    /**
     * 终止原因
     */
    private String stopReason;

    /**
     * 当前报价轮次
     */
    private Integer currentQuoteTurn;

    /**
     * 删除标识 0正常 1删除
     */
    private Integer delFlag;

    /**
     * 中选原因
     */
    private String chosenReason;

    /**
     * 结果发布时间
     */
    private Date resultPublishTime;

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
}
