/*
 * Carries one row of the inquiry approval list, joining inquiry fields with the current user's
 * workflow task and process instance ids. Several values come in pairs: purchaseForm, finishTag
 * and dealResult hold raw codes, and each matching Str field holds display text. createTime
 * likewise has createTimeStr formatted as yyyy-MM-dd HH:mm:ss. Nothing here derives one from the
 * other, so whoever fills a raw value must also fill its text.
 */
package com.zenronix.nsbd.repository.inquiry;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 询价审批列表的一行：询价单与当前用户的审批任务
 */
@Data
public class NsbdInquiryApproveInfoDO implements Serializable {

    /**
     * Explicit version keeps serialized rows compatible while fields stay the same.
     */
    private static final long serialVersionUID = 1944652468290737117L;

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
     * 采购形式
     */
    private Integer purchaseForm;

    /**
     * 采购形式展示字段
     */
    private String purchaseFormStr;

    /**
     * 预估总金额（含税）
     */
    private BigDecimal predictTotalPrice;

    /**
     * 报价截止时间
     */
    private Date quoteEndTime;

    /**
     * 采购单位ID
     */
    private Long purchaseCompanyId;

    /**
     * 采购单位名称
     */
    private String purchaseCompanyName;

    /**
     * 联系人
     */
    private String contactName;

    /**
     * 提交审批时间
     */
    private Date createTime;

    /**
     * 提交审批时间 yyyy-MM-dd HH:mm:ss
     */
    private String createTimeStr;

    /**
     * 任务实例id
     */
    private String taskInstId;

    /**
     * 流程实例id
     */
    private String procInstId;

    /**
     * 结束标识 0：未结束 1：已结束
     */
    private Integer finishTag;

    /**
     * 结束标识展示字段
     */
    private String finishTagStr;

    /**
     * 处理结果
     */
    private String dealResult;

    /**
     * 处理结果展示字段
     */
    private String dealResultStr;
}
