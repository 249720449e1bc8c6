/*
 * Request holding only the inquiry id whose supplier total-price quote list is wanted; equals,
 * hashCode and toString all depend on that one id.
 */
package com.zenronix.nsbd.inquiry.bo;

import java.io.Serializable;

/**
 * Desp: 供应商报价总价列表查询请求参数
 */
public class NsbdInquiryQuerySupplierQuoteTotalPriceListReqBO implements Serializable {
    private static final long serialVersionUID = 2437462361402324338L;

    /**
     * 询价单ID
     */
    private Long inquiryId;

    public Long getInquiryId() {
        return inquiryId;
    }

    /**
     * The id is kept as passed; null is allowed and not checked.
     */
    public void setInquiryId(Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    /**
     * Equality falls back to Long.equals on the id, with two null ids counted as equal and one
     * null as unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdInquiryQuerySupplierQuoteTotalPriceListReqBO)) return false;
        final NsbdInquiryQuerySupplierQuoteTotalPriceListReqBO other = (NsbdInquiryQuerySupplierQuoteTotalPriceListReqBO) o;
        if (!other.canEqual(this)) return false;
        final Object this$inquiryId = this.getInquiryId();
        final Object other$inquiryId = other.getInquiryId();
        if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof NsbdInquiryQuerySupplierQuoteTotalPriceListReqBO;
    }

    /**
     * Null id gives 1*59+43 = 102; an id of 7 gives 1*59+7 = 66, as Long.hashCode(7) is 7.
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
        return "NsbdInquiryQuerySupplierQuoteTotalPriceListReqBO(inquiryId=" + this.getInquiryId() + ")";
    }
}
