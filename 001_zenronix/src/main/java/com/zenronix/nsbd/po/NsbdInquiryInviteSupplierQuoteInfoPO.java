/*
 * Maps one supplier quote header in nsbd_inquiry_invite_supplier_quote_info, tying an invitation,
 * inquiry and supplier to tax-inclusive and tax-exclusive totals for one quote round. quoteId uses
 * IdType.INPUT, so the caller must assign it before insert. quoteStatus counts from 1 (1 quoted, 2
 * withdrawn, 3 not quoted), while isChosen uses 0 for chosen, so the two codes run on different
 * scales.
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
 * 供应商报价表
 */
@Data
@TableName("nsbd_inquiry_invite_supplier_quote_info")
public class NsbdInquiryInviteSupplierQuoteInfoPO implements Serializable {

    /**
     * Explicit version, so serialized quotes keep deserializing while the field set is unchanged.
     */
    private static final long serialVersionUID = -4902327225863941177L;

    /**
     * 报价id
     */
    @TableId(type = IdType.INPUT)
    private Long quoteId;

    /**
     * 邀请id
     */
    private Long inviteId;

    /**
     * 询价id
     */
    private Long inquiryId;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 报价总金额（含税）
     */
    private BigDecimal quoteTotalAmount;

    /**
     * 报价总金额（不含税）
     */
    private BigDecimal quoteTotalExcTaxAmount;

    /**
     * 报价轮次
     */
    private Integer currentQuoteTurn;

    /**
     * 报价状态 1已报价 2已撤回 3未报价
     */
    private Integer quoteStatus;

    /**
     * 报价时间
     */
    private Date quoteTime;

    /**
     * 撤回报价原因
     */
    private String cancelQuoteReason;

    /**
     * 撤回时间
     */
    private Date cancelTime;

    /**
     * 是否中选 0中选 1未中选
     */
    private Integer isChosen;
}
