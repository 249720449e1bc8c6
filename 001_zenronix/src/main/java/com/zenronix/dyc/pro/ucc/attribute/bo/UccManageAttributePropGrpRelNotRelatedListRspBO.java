/*
 * Serves as the paged response for this query: DycBaseSaasPageRspBO is typed to
 * UccManageAttrbutePropDefBO rows, and the class declares no fields of its own.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;

public class UccManageAttributePropGrpRelNotRelatedListRspBO extends DycBaseSaasPageRspBO<UccManageAttrbutePropDefBO> {
    private static final long serialVersionUID = -690822630632795786L;

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UccManageAttributePropGrpRelNotRelatedListRspBO)) {
            return false;
        } else {
            UccManageAttributePropGrpRelNotRelatedListRspBO other = (UccManageAttributePropGrpRelNotRelatedListRspBO)o;
            // With nothing declared locally, any two instances compare equal here regardless of
            // the page data the parent holds.
            return other.canEqual(this);
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UccManageAttributePropGrpRelNotRelatedListRspBO;
    }

    public int hashCode() {
        // The constant 1 keeps hashCode consistent with that field-free equals.
        int result = 1;
        return result;
    }

    public String toString() {
        return "UccManageAttributePropGrpRelNotRelatedListRspBO()";
    }
}
