/*
 * Fieldless response whose instances all compare equal to one another, though never to instances
 * of unrelated classes that fail the instanceof check.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

/**
 * @Description 寻源单终止功能出参BO
 */
public class NsbdInquiryStopInquiryRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = -8055999710142998526L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdInquiryStopInquiryRspBO)) return false;
        final NsbdInquiryStopInquiryRspBO other = (NsbdInquiryStopInquiryRspBO)o;
        if (!other.canEqual((Object)this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquiryStopInquiryRspBO;
    }

    @Override
    public int hashCode() {
        // Fixed at 1 for every instance, matching equals, which inspects no fields; the constant
        // text form likewise shows no inherited values.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "NsbdInquiryStopInquiryRspBO()";
    }
}
