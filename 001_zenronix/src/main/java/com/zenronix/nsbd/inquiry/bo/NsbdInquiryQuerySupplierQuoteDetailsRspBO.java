/*
 * Carries the answer to a query for one supplier's quote on an inquiry: the per-item quote lines,
 * the supplier's files, the quote total, the quote record id, when it was quoted, its status code
 * and text, and withdrawal details. Callers fill it through the setters and read it through the
 * getters. equals, hashCode and toString read every field through its getter, so a subclass that
 * overrides a getter changes all three. Fields inherited from DycBaseSaasRspBO take no part in any
 * of them.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import com.zenronix.dyc.base.core.dictionary.annotation.DictField;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Desp: 询价下的单商品报价详情响应参数
 */
public class NsbdInquiryQuerySupplierQuoteDetailsRspBO extends DycBaseSaasRspBO {
    /**
     * Serialized forms stay readable only while this value is unchanged; changing it makes earlier
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 743508328275594276L;

    /**
     * 询价明细报价详情
     */
    private List<NsbdInquirySupplierQuoteItemInfoBO> quoteItemInfos;

    /**
     * 供应商附件信息
     */
    private List<NsbdInquiryFileInfoBO> quoteFileInfos;

    /**
     * 供应商报价总金额
     */
    private BigDecimal quoteTotalAmount;

    /**
     * 供应商询价单报价主表ID
     */
    private Long quoteId;

    /**
     * 供应商报价时间
     */
    private Date quoteTime;

    /**
     * 报价状态
     */
    @DictField(busiCenter = "UCC", pCode = "INQUIRY_SUPPLIER_QUOTE_ITEM_QUOTE")
    private Integer quoteStatus;

    /**
     * 报价状态描述
     */
    private String quoteStatusStr;

    /**
     * 撤回时间
     */
    private Date cancelTime;

    /**
     * 取消原因
     */
    private String cancelQuoteReason;

    /**
     * Hands back the stored list itself, so a caller that adds to or removes from it changes this
     * response; null when never set.
     */
    public List<NsbdInquirySupplierQuoteItemInfoBO> getQuoteItemInfos() {
        return quoteItemInfos;
    }

    public List<NsbdInquiryFileInfoBO> getQuoteFileInfos() {
        return quoteFileInfos;
    }

    public BigDecimal getQuoteTotalAmount() {
        return quoteTotalAmount;
    }

    public Long getQuoteId() {
        return quoteId;
    }

    public Date getQuoteTime() {
        return quoteTime;
    }

    /**
     * Returns only the numeric code; its text is held apart in quoteStatusStr, and nothing in this
     * class keeps the two in step.
     */
    public Integer getQuoteStatus() {
        return quoteStatus;
    }

    public String getQuoteStatusStr() {
        return quoteStatusStr;
    }

    public Date getCancelTime() {
        return cancelTime;
    }

    public String getCancelQuoteReason() {
        return cancelQuoteReason;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * through this response.
     */
    public void setQuoteItemInfos(List<NsbdInquirySupplierQuoteItemInfoBO> quoteItemInfos) {
        this.quoteItemInfos = quoteItemInfos;
    }

    public void setQuoteFileInfos(List<NsbdInquiryFileInfoBO> quoteFileInfos) {
        this.quoteFileInfos = quoteFileInfos;
    }

    /**
     * No rounding or scale change happens here; the value is kept exactly as passed, null
     * included.
     */
    public void setQuoteTotalAmount(BigDecimal quoteTotalAmount) {
        this.quoteTotalAmount = quoteTotalAmount;
    }

    public void setQuoteId(Long quoteId) {
        this.quoteId = quoteId;
    }

    public void setQuoteTime(Date quoteTime) {
        this.quoteTime = quoteTime;
    }

    public void setQuoteStatus(Integer quoteStatus) {
        this.quoteStatus = quoteStatus;
    }

    public void setQuoteStatusStr(String quoteStatusStr) {
        this.quoteStatusStr = quoteStatusStr;
    }

    public void setCancelTime(Date cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCancelQuoteReason(String cancelQuoteReason) {
        this.cancelQuoteReason = cancelQuoteReason;
    }

    /**
     * Equal only when the other object passes the instanceof and canEqual checks and all nine
     * fields declared here match in turn, each pair compared null-safely: both null counts as a
     * match, one null does not. The first mismatch returns false at once.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdInquiryQuerySupplierQuoteDetailsRspBO)) return false;
        final NsbdInquiryQuerySupplierQuoteDetailsRspBO other = (NsbdInquiryQuerySupplierQuoteDetailsRspBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain instances; both directions then return false.
        if (!other.canEqual(this)) return false;
        // List.equals compares element by element in order, so the same quote lines in a different
        // order make two responses unequal.
        final Object this$quoteItemInfos = this.getQuoteItemInfos();
        final Object other$quoteItemInfos = other.getQuoteItemInfos();
        if (this$quoteItemInfos == null ? other$quoteItemInfos != null : !this$quoteItemInfos.equals(other$quoteItemInfos))
            return false;
        final Object this$quoteFileInfos = this.getQuoteFileInfos();
        final Object other$quoteFileInfos = other.getQuoteFileInfos();
        if (this$quoteFileInfos == null ? other$quoteFileInfos != null : !this$quoteFileInfos.equals(other$quoteFileInfos))
            return false;
        final Object this$quoteTotalAmount = this.getQuoteTotalAmount();
        final Object other$quoteTotalAmount = other.getQuoteTotalAmount();
        // BigDecimal.equals also compares scale, so a total of 10.0 against 10.00 returns false
        // here even though the amounts are the same.
        if (this$quoteTotalAmount == null ? other$quoteTotalAmount != null : !this$quoteTotalAmount.equals(other$quoteTotalAmount))
            return false;
        final Object this$quoteId = this.getQuoteId();
        final Object other$quoteId = other.getQuoteId();
        if (this$quoteId == null ? other$quoteId != null : !this$quoteId.equals(other$quoteId)) return false;
        final Object this$quoteTime = this.getQuoteTime();
        final Object other$quoteTime = other.getQuoteTime();
        // Date.equals compares the millisecond instant, so two times that differ only in
        // milliseconds are unequal.
        if (this$quoteTime == null ? other$quoteTime != null : !this$quoteTime.equals(other$quoteTime)) return false;
        final Object this$quoteStatus = this.getQuoteStatus();
        final Object other$quoteStatus = other.getQuoteStatus();
        if (this$quoteStatus == null ? other$quoteStatus != null : !this$quoteStatus.equals(other$quoteStatus))
            return false;
        final Object this$quoteStatusStr = this.getQuoteStatusStr();
        final Object other$quoteStatusStr = other.getQuoteStatusStr();
        if (this$quoteStatusStr == null ? other$quoteStatusStr != null : !this$quoteStatusStr.equals(other$quoteStatusStr))
            return false;
        final Object this$cancelTime = this.getCancelTime();
        final Object other$cancelTime = other.getCancelTime();
        if (this$cancelTime == null ? other$cancelTime != null : !this$cancelTime.equals(other$cancelTime))
            return false;
        final Object this$cancelQuoteReason = this.getCancelQuoteReason();
        final Object other$cancelQuoteReason = other.getCancelQuoteReason();
        if (this$cancelQuoteReason == null ? other$cancelQuoteReason != null : !this$cancelQuoteReason.equals(other$cancelQuoteReason))
            return false;
        return true;
    }

    /**
     * A subclass that adds its own fields can override this to return false for plain instances,
     * which keeps equals from treating them as equal.
     */
    protected boolean canEqual(Object other) {
        return other instanceof NsbdInquiryQuerySupplierQuoteDetailsRspBO;
    }

    /**
     * Starting from 1, each field, in the same order as equals, multiplies the running result by
     * 59 and adds its own hash, or 43 when null. With the first two fields null: 1*59+43 = 102,
     * then 102*59+43 = 6061. Int arithmetic wraps silently over nine fields. Fields that equals
     * treats as matching give the same hash, and BigDecimal.hashCode also depends on scale, so
     * 10.0 and 10.00 hash differently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $quoteItemInfos = this.getQuoteItemInfos();
        result = result * PRIME + ($quoteItemInfos == null ? 43 : $quoteItemInfos.hashCode());
        final Object $quoteFileInfos = this.getQuoteFileInfos();
        result = result * PRIME + ($quoteFileInfos == null ? 43 : $quoteFileInfos.hashCode());
        final Object $quoteTotalAmount = this.getQuoteTotalAmount();
        result = result * PRIME + ($quoteTotalAmount == null ? 43 : $quoteTotalAmount.hashCode());
        final Object $quoteId = this.getQuoteId();
        result = result * PRIME + ($quoteId == null ? 43 : $quoteId.hashCode());
        final Object $quoteTime = this.getQuoteTime();
        result = result * PRIME + ($quoteTime == null ? 43 : $quoteTime.hashCode());
        final Object $quoteStatus = this.getQuoteStatus();
        result = result * PRIME + ($quoteStatus == null ? 43 : $quoteStatus.hashCode());
        final Object $quoteStatusStr = this.getQuoteStatusStr();
        result = result * PRIME + ($quoteStatusStr == null ? 43 : $quoteStatusStr.hashCode());
        final Object $cancelTime = this.getCancelTime();
        result = result * PRIME + ($cancelTime == null ? 43 : $cancelTime.hashCode());
        final Object $cancelQuoteReason = this.getCancelQuoteReason();
        result = result * PRIME + ($cancelQuoteReason == null ? 43 : $cancelQuoteReason.hashCode());
        return result;
    }

    /**
     * Lists every field in declaration order and prints "null" for unset ones; each list is shown
     * by calling toString on its elements, so long item or file lists give long strings.
     */
    @Override
    public String toString() {
        return "NsbdInquiryQuerySupplierQuoteDetailsRspBO(quoteItemInfos=" + this.getQuoteItemInfos() + ", quoteFileInfos=" + this.getQuoteFileInfos() + ", quoteTotalAmount=" + this.getQuoteTotalAmount() + ", quoteId=" + this.getQuoteId() + ", quoteTime=" + this.getQuoteTime() + ", quoteStatus=" + this.getQuoteStatus() + ", quoteStatusStr=" + this.getQuoteStatusStr() + ", cancelTime=" + this.getCancelTime() + ", cancelQuoteReason=" + this.getCancelQuoteReason() + ")";
    }
}
