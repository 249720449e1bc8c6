/*
 * Request carrying the inquiry id for the unit-price quote result query; it has the same shape as
 * the total-price request, and equality, hashing and text all rest on that one id.
 */
package com.zenronix.nsbd.inquiry.bo;

import java.io.Serializable;

public class NsbdInquiryQueryQuoteResultUnitPriceReqBO implements Serializable {

    private static final long serialVersionUID = 7563151003695629878L;

    private Long inquiryId;

    public Long getInquiryId() {
        return inquiryId;
    }

    /**
     * Accepts null, which then drives the null branches of equals and hashCode.
     */
    public void setInquiryId(final Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdInquiryQueryQuoteResultUnitPriceReqBO)) return false;
        final NsbdInquiryQueryQuoteResultUnitPriceReqBO other = (NsbdInquiryQueryQuoteResultUnitPriceReqBO) o;
        // Letting the other side veto through canEqual keeps a.equals(b) and b.equals(a) in
        // agreement when a subclass redefines equality.
        if (!other.canEqual((Object) this)) return false;
        final Object this$inquiryId = this.getInquiryId();
        final Object other$inquiryId = other.getInquiryId();
        if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquiryQueryQuoteResultUnitPriceReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $inquiryId = this.getInquiryId();
        // An id of 12 yields 59+12=71; with no id set the sum is 59+43=102.
        result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "NsbdInquiryQueryQuoteResultUnitPriceReqBO(inquiryId=" + this.getInquiryId() + ")";
    }
}
