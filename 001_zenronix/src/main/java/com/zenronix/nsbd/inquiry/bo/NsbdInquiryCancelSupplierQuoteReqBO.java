/*
 * Holds a quote id and a cancellation reason on top of whatever fields DycBaseUserInfoBO supplies.
 * Values go in and out through plain accessors, and equals, hashCode and toString are built from
 * these two fields alone.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;

public class NsbdInquiryCancelSupplierQuoteReqBO  extends DycBaseUserInfoBO {


    private static final long serialVersionUID = 7345593744723547767L;

    /**
     * 报价单编号
     */
    private Long quoteId;

    /**
     * 撤销报价原因
     */
    private String cancelQuoteReason;

    public Long getQuoteId() {
        return quoteId;
    }

    public String getCancelQuoteReason() {
        return cancelQuoteReason;
    }

    public void setQuoteId(Long quoteId) {
        this.quoteId = quoteId;
    }

    public void setCancelQuoteReason(String cancelQuoteReason) {
        this.cancelQuoteReason = cancelQuoteReason;
    }

    /**
     * Both fields are compared with null-safe equality: two nulls match, and a null never matches
     * a non-null. Inherited fields take no part, so requests that differ only in fields from
     * DycBaseUserInfoBO are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdInquiryCancelSupplierQuoteReqBO)) return false;
        final NsbdInquiryCancelSupplierQuoteReqBO other = (NsbdInquiryCancelSupplierQuoteReqBO) o;
        // Asking the other object's canEqual keeps equals symmetric if a subclass overrides
        // canEqual to refuse this type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$quoteId = this.getQuoteId();
        final Object other$quoteId = other.getQuoteId();
        if (this$quoteId == null ? other$quoteId != null : !this$quoteId.equals(other$quoteId)) return false;
        final Object this$cancelQuoteReason = this.getCancelQuoteReason();
        final Object other$cancelQuoteReason = other.getCancelQuoteReason();
        if (this$cancelQuoteReason == null ? other$cancelQuoteReason != null : !this$cancelQuoteReason.equals(other$cancelQuoteReason))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquiryCancelSupplierQuoteReqBO;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result*59 plus its hash, with 43 standing in for null. With
        // both fields null this gives 1*59+43=102, then 102*59+43=6061. Equal objects hash alike
        // because the same two fields feed both methods.
        final int PRIME = 59;
        int result = 1;
        final Object $quoteId = this.getQuoteId();
        result = result * PRIME + ($quoteId == null ? 43 : $quoteId.hashCode());
        final Object $cancelQuoteReason = this.getCancelQuoteReason();
        result = result * PRIME + ($cancelQuoteReason == null ? 43 : $cancelQuoteReason.hashCode());
        return result;
    }

    /**
     * Lists only the two own fields, and a null value prints as the text null.
     */
    public String toString() {
        return "NsbdInquiryCancelSupplierQuoteReqBO(quoteId=" + this.getQuoteId() + ", cancelQuoteReason=" + this.getCancelQuoteReason() + ")";
    }
}
