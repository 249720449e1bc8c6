/*
 * Serves as the response for a show-order update and adds no fields of its own to
 * DycBaseSaasRspBO.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

public class UccManageAttributePropGrpRelShowOrderRspBO extends DycBaseSaasRspBO {
    private static final long serialVersionUID = -3312484263747001426L;

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UccManageAttributePropGrpRelShowOrderRspBO)) {
            return false;
        } else {
            UccManageAttributePropGrpRelShowOrderRspBO other = (UccManageAttributePropGrpRelShowOrderRspBO)o;
            // Any two instances of this class match here, since no local fields exist and
            // inherited fields are not read.
            return other.canEqual(this);
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UccManageAttributePropGrpRelShowOrderRspBO;
    }

    public int hashCode() {
        // The constant 1 agrees with the equals above, which treats every instance as equal.
        int result = 1;
        return result;
    }

    public String toString() {
        return "UccManageAttributePropGrpRelShowOrderRspBO()";
    }
}
