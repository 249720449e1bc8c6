/*
 * Response type that adds no fields of its own to DycBaseSaasRspBO, so its equals, hashCode and
 * toString look at no fields at all.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

public class NsbdInquiryCancelSupplierQuoteRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = -8860330270064468234L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdInquiryCancelSupplierQuoteRspBO)) return false;
        final NsbdInquiryCancelSupplierQuoteRspBO other = (NsbdInquiryCancelSupplierQuoteRspBO) o;
        // With no own fields to compare, any two instances that pass canEqual are equal, whatever
        // their inherited fields hold.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquiryCancelSupplierQuoteRspBO;
    }

    @Override
    public int hashCode() {
        // Always returns 1, so every pair of instances that equals accepts shares a hash.
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    public String toString() {
        return "NsbdInquiryCancelSupplierQuoteRspBO()";
    }
}
