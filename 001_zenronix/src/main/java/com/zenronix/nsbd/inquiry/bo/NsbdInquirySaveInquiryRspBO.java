/*
 * Response carrying one nullable Long id on top of DycBaseSaasRspBO, with equality, hashing and
 * text built from that id alone.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

public class NsbdInquirySaveInquiryRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = -3063760471400200307L;

    /**
     * 寻源单id
     */
    private Long inquiryId;

    public Long getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(final Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    /**
     * Inherited response fields are ignored, so two responses with the same id are equal whatever
     * else they hold.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdInquirySaveInquiryRspBO)) return false;
        final NsbdInquirySaveInquiryRspBO other = (NsbdInquirySaveInquiryRspBO)o;
        if (!other.canEqual((Object)this)) return false;
        final Object this$inquiryId = this.getInquiryId();
        final Object other$inquiryId = other.getInquiryId();
        if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquirySaveInquiryRspBO;
    }

    @Override
    public int hashCode() {
        // A null id yields 1*59+43=102; an id of 5 yields 1*59+5=64, since Long.hashCode of a
        // small value is the value itself.
        final int PRIME = 59;
        int result = 1;
        final Object $inquiryId = this.getInquiryId();
        result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A null id prints as inquiryId=null.
        return "NsbdInquirySaveInquiryRspBO(" +
                "inquiryId=" + this.getInquiryId() +
                ")";
    }
    
}
