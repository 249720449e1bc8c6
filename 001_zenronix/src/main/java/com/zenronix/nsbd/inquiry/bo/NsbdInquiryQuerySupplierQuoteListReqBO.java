/*
 * Request holding only the inquiry id whose supplier quote list is wanted; equals, hashCode and
 * toString depend on that id alone.
 */
package com.zenronix.nsbd.inquiry.bo;

import java.io.Serializable;

/**
 * Desp: 获取供应商报价列表接口请求参数
 */
public class NsbdInquiryQuerySupplierQuoteListReqBO implements Serializable {
    private static final long serialVersionUID = -4708017113885009365L;

    /**
     * 询价ID
     */
    private Long inquiryId;

    public Long getInquiryId() {
        return inquiryId;
    }

    /**
     * The id is stored as given; null is accepted and no range check is made.
     */
    public void setInquiryId(Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    /**
     * Two requests are equal when both ids are null or Long.equals matches them by value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdInquiryQuerySupplierQuoteListReqBO)) return false;
        final NsbdInquiryQuerySupplierQuoteListReqBO other = (NsbdInquiryQuerySupplierQuoteListReqBO) o;
        if (!other.canEqual(this)) return false;
        final Object this$inquiryId = this.getInquiryId();
        final Object other$inquiryId = other.getInquiryId();
        if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof NsbdInquiryQuerySupplierQuoteListReqBO;
    }

    /**
     * Null id gives 1*59+43 = 102; an id of 5 gives 1*59+5 = 64, since Long.hashCode(5) is 5.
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
        return "NsbdInquiryQuerySupplierQuoteListReqBO(inquiryId=" + this.getInquiryId() + ")";
    }
}
