/*
 * Carries a request to stop an inquiry: which inquiry, the reason text, and a list of attached
 * file descriptions. Values pass through plain accessors without checks, and equals, hashCode and
 * toString all use the same three fields in the same order.
 */
package com.zenronix.nsbd.inquiry.bo;

import java.io.Serializable;
import java.util.List;

/**
 *   询报价管理 - 终止询价请求BO
 */
public class NsbdInquiryStopInquiryReqBO implements Serializable {

    private static final long serialVersionUID = -8360911827482078734L;

    private Long inquiryId;
    private String stopReason;
    /**
     * The setter keeps the caller's list itself, not a copy, so later additions or removals by the
     * caller change this request, including its equals and hashCode results. A null list and an
     * empty list count as different values.
     */
    private List<NsbdInquiryFileInfoBO> stopFileInfos;

    public Long getInquiryId() {
        return inquiryId;
    }

    public String getStopReason() {
        return stopReason;
    }

    public List<NsbdInquiryFileInfoBO> getStopFileInfos() {
        return stopFileInfos;
    }

    public void setInquiryId(final Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setStopReason(final String stopReason) {
        this.stopReason = stopReason;
    }

    public void setStopFileInfos(final List<NsbdInquiryFileInfoBO> stopFileInfos) {
        this.stopFileInfos = stopFileInfos;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdInquiryStopInquiryReqBO)) return false;
        final NsbdInquiryStopInquiryReqBO other = (NsbdInquiryStopInquiryReqBO) o;
        // Checking canEqual on the other side keeps the comparison symmetric with subclasses that
        // narrow it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$inquiryId = this.getInquiryId();
        final Object other$inquiryId = other.getInquiryId();
        if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId)) return false;
        final Object this$stopReason = this.getStopReason();
        final Object other$stopReason = other.getStopReason();
        if (this$stopReason == null ? other$stopReason != null : !this$stopReason.equals(other$stopReason)) return false;
        final Object this$stopFileInfos = this.getStopFileInfos();
        final Object other$stopFileInfos = other.getStopFileInfos();
        // List.equals compares elements pairwise in order, so the same files in a different order
        // make two requests unequal.
        if (this$stopFileInfos == null ? other$stopFileInfos != null : !this$stopFileInfos.equals(other$stopFileInfos)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquiryStopInquiryReqBO;
    }

    @Override
    public int hashCode() {
        // With all three fields null the result goes 1*59+43 = 102, then 6061, then 357642. A
        // non-null list contributes its element-wise List.hashCode.
        final int PRIME = 59;
        int result = 1;
        final Object $inquiryId = this.getInquiryId();
        result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
        final Object $stopReason = this.getStopReason();
        result = result * PRIME + ($stopReason == null ? 43 : $stopReason.hashCode());
        final Object $stopFileInfos = this.getStopFileInfos();
        result = result * PRIME + ($stopFileInfos == null ? 43 : $stopFileInfos.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "NsbdInquiryStopInquiryReqBO(inquiryId=" + this.getInquiryId() + ", stopReason=" + this.getStopReason() + ", stopFileInfos=" + this.getStopFileInfos() + ")";
    }
}
