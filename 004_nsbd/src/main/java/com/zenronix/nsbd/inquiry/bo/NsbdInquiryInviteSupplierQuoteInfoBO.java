/*
 * One invited supplier's quote on an inquiry. It links the quote, invitation, inquiry and supplier
 * ids, and holds totals with and without tax, the current quote round, the quote time, and the
 * cancellation reason and time. The quote status and the chosen flag are plain integer codes, and
 * this class fixes none of their values.
 */
package com.zenronix.nsbd.inquiry.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class NsbdInquiryInviteSupplierQuoteInfoBO implements Serializable {

    /**
     * Explicit version id, so serialized copies stay readable only while this value is unchanged.
     */
    private static final long serialVersionUID = 4755431432624329720L;

    /**
     * 询价报价id
     */
    private Long quoteId;

    /**
     * 邀请询价供应商表id
     */
    private Long inviteId;

    /**
     * 询价单id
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
     * 报价总金额
     */
    private BigDecimal quoteTotalAmount;

    /**
     * 报价不含税总金额
     */
    private BigDecimal quoteTotalExcTaxAmount;

    /**
     * 目前第几轮报价
     */
    private Integer currentQuoteTurn;

    /**
     * 报价状态
     */
    private Integer quoteStatus;

    /**
     * 供应商提交/保存报价时间
     */
    private Date quoteTime;

    /**
     * 取消报价原因
     */
    private String cancelQuoteReason;

    /**
     * 取消报价时间
     */
    private Date cancelTime;

    /**
     * 是否被选中
     */
    private Integer isChosen;

}
