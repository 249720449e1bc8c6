/*
 * Response type that extends DycBaseSaasRspBO without adding fields, so equality, hashing and
 * toString ignore all state.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

public class NsbdInquiryDeleteInquiryRspBO extends DycBaseSaasRspBO {
    private static final long serialVersionUID = 7806497416656764874L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdInquiryDeleteInquiryRspBO)) return false;
        final NsbdInquiryDeleteInquiryRspBO other = (NsbdInquiryDeleteInquiryRspBO) o;
        // Any two instances that pass canEqual count as equal, regardless of their inherited
        // fields.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquiryDeleteInquiryRspBO;
    }

    @Override
    public int hashCode() {
        // Returns 1 for every instance, which matches equals treating all instances alike.
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    public String toString() {
        return "NsbdInquiryDeleteInquiryRspBO()";
    }
}
