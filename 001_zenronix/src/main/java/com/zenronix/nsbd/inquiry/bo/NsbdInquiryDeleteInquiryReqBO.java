/*
 * Holds a single inquiry id as the whole request and implements Serializable directly rather than
 * through a base class. Equality, hashing and the text form all rest on that one id.
 */
package com.zenronix.nsbd.inquiry.bo;

import java.io.Serializable;

public class NsbdInquiryDeleteInquiryReqBO implements Serializable {
    private static final long serialVersionUID = -6949085161458933486L;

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
        if (!(o instanceof NsbdInquiryDeleteInquiryReqBO)) return false;
        final NsbdInquiryDeleteInquiryReqBO other = (NsbdInquiryDeleteInquiryReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$inquiryId = this.getInquiryId();
        final Object other$inquiryId = other.getInquiryId();
        // A null id equals only another null id.
        if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquiryDeleteInquiryReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $inquiryId = this.getInquiryId();
        // With id 5 the hash is 1*59+5=64, since Long.hashCode of a small non-negative value is
        // the value itself. A null id gives 1*59+43=102.
        result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
        return result;
    }

    public String toString() {
        return "NsbdInquiryDeleteInquiryReqBO(inquiryId=" + this.getInquiryId() + ")";
    }
}
