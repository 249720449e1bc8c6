/*
 * Serves as the response for a property group relation delete and adds no fields of its own to
 * DycBaseSaasRspBO.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

public class UccManageAttributePropGrpRelDeleteRspBO extends DycBaseSaasRspBO {
    private static final long serialVersionUID = -8395482549982016119L;

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UccManageAttributePropGrpRelDeleteRspBO)) {
            return false;
        } else {
            UccManageAttributePropGrpRelDeleteRspBO other = (UccManageAttributePropGrpRelDeleteRspBO)o;
            // With no local fields, any two instances of this class compare equal here, whatever
            // their inherited fields hold.
            return other.canEqual(this);
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UccManageAttributePropGrpRelDeleteRspBO;
    }

    public int hashCode() {
        // The constant hash of 1 stays consistent with the equals above, which treats all
        // instances alike.
        int result = 1;
        return result;
    }

    public String toString() {
        return "UccManageAttributePropGrpRelDeleteRspBO()";
    }
}
