/*
 * Response type with no fields of its own: any two instances are equal and share hash code 1,
 * whatever state DycBaseSaasRspBO holds.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

public class NsbdInquirySingSupplierRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 5971673192679393314L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdInquirySingSupplierRspBO)) return false;
        final NsbdInquirySingSupplierRspBO other = (NsbdInquirySingSupplierRspBO)o;
        if (!other.canEqual((Object)this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquirySingSupplierRspBO;
    }

    @Override
    public int hashCode() {
        // Constant because there are no fields to mix in; this stays consistent with equals, which
        // accepts every instance.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "NsbdInquirySingSupplierRspBO()";
    }
}
