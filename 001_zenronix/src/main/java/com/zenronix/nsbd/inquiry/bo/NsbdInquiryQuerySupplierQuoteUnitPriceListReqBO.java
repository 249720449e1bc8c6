/*
 * Request holding only the inquiry id whose quotes are to be listed by goods item; equals,
 * hashCode and toString depend on that single id.
 */
package com.zenronix.nsbd.inquiry.bo;

import java.io.Serializable;

/**
 * Desp: 按商品维度响应询价单请求参数
 */
public class NsbdInquiryQuerySupplierQuoteUnitPriceListReqBO implements Serializable {
    private static final long serialVersionUID = -6696416553011345458L;

    /**
     * 询价单ID
     */
    private Long inquiryId;

    public Long getInquiryId() {
        return inquiryId;
    }

    /**
     * Stored without any check, so null or any long value passes through.
     */
    public void setInquiryId(Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    /**
     * Two requests match when their ids are both null or equal by value under Long.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdInquiryQuerySupplierQuoteUnitPriceListReqBO)) return false;
        final NsbdInquiryQuerySupplierQuoteUnitPriceListReqBO other = (NsbdInquiryQuerySupplierQuoteUnitPriceListReqBO) o;
        if (!other.canEqual(this)) return false;
        final Object this$inquiryId = this.getInquiryId();
        final Object other$inquiryId = other.getInquiryId();
        if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof NsbdInquiryQuerySupplierQuoteUnitPriceListReqBO;
    }

    /**
     * Null id gives 1*59+43 = 102; an id of 3 gives 1*59+3 = 62, since Long.hashCode(3) is 3.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $inquiryId = this.getInquiryId();
        result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "NsbdInquiryQuerySupplierQuoteUnitPriceListReqBO(inquiryId=" + this.getInquiryId() + ")";
    }
}
