/*
 * Holds one inquiry id as the whole request and implements Serializable directly. Equality,
 * hashing and toString use only that id.
 */
package com.zenronix.nsbd.inquiry.bo;

import java.io.Serializable;

public class NsbdInquiryEndInquiryQuoteReqBO implements Serializable {
    private static final long serialVersionUID = 1853704552712993414L;

    /**
     * 询价单ID
     */
    private Long inquiryId;

    public Long getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdInquiryEndInquiryQuoteReqBO)) return false;
        final NsbdInquiryEndInquiryQuoteReqBO other = (NsbdInquiryEndInquiryQuoteReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$inquiryId = this.getInquiryId();
        final Object other$inquiryId = other.getInquiryId();
        // A null id matches only another null id, and a non-null id is compared with Long.equals
        // by value.
        if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquiryEndInquiryQuoteReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $inquiryId = this.getInquiryId();
        // For id 10 the hash is 1*59+10=69, and for a null id it is 102. Long.hashCode folds the
        // upper 32 bits into the lower ones, so distinct ids can share a hash, but equals still
        // tells them apart.
        result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
        return result;
    }

    public String toString() {
        return "NsbdInquiryEndInquiryQuoteReqBO(inquiryId=" + this.getInquiryId() + ")";
    }
}
