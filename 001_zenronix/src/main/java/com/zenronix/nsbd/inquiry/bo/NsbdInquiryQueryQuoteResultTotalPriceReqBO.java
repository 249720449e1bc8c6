/*
 * Request holding the one inquiry id for the total-price quote result query; equals, hashCode and
 * toString are built from that id alone, with null handled as a value of its own.
 */
package com.zenronix.nsbd.inquiry.bo;

import java.io.Serializable;

public class NsbdInquiryQueryQuoteResultTotalPriceReqBO implements Serializable {

    private static final long serialVersionUID = -6879894785503394744L;

    private Long inquiryId;

    public Long getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(final Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdInquiryQueryQuoteResultTotalPriceReqBO)) return false;
        final NsbdInquiryQueryQuoteResultTotalPriceReqBO other = (NsbdInquiryQueryQuoteResultTotalPriceReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$inquiryId = this.getInquiryId();
        final Object other$inquiryId = other.getInquiryId();
        // Two null ids count as equal, a null id never equals a set one, and set ids compare by
        // Long.equals, so the numbers must match.
        if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquiryQueryQuoteResultTotalPriceReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $inquiryId = this.getInquiryId();
        // A null id adds 43, giving 59+43=102; an id of 7 adds Long.hashCode(7)=7, giving 66.
        result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "NsbdInquiryQueryQuoteResultTotalPriceReqBO(inquiryId=" + this.getInquiryId() + ")";
    }
}
