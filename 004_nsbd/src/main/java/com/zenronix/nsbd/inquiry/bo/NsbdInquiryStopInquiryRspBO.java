/*
 * Response type for a stop-inquiry request that adds no fields of its own beyond the serialization
 * stamp, and takes everything else from DycBaseCentreRspBO.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;

/**
 *   询报价管理 - 终止询价响应参数BO
 */
public class NsbdInquiryStopInquiryRspBO extends DycBaseCentreRspBO {


    private static final long serialVersionUID = -8055999710142998526L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdInquiryStopInquiryRspBO)) return false;
        final NsbdInquiryStopInquiryRspBO other = (NsbdInquiryStopInquiryRspBO) o;
        // Only the type is checked, through instanceof and canEqual, so any two instances compare
        // equal; hashCode returns 1 for every instance to agree with that.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquiryStopInquiryRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "NsbdInquiryStopInquiryRspBO()";
    }
}
