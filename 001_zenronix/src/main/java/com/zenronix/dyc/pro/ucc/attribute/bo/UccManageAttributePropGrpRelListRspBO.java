/*
 * Serves as the paged response for the property group relation list: DycBaseSaasPageRspBO is typed
 * to carry UccManageAttrbutePropDefBO rows, and this class declares no fields of its own.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;

public class UccManageAttributePropGrpRelListRspBO extends DycBaseSaasPageRspBO<UccManageAttrbutePropDefBO> {
    private static final long serialVersionUID = 4828806425824104340L;

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UccManageAttributePropGrpRelListRspBO)) {
            return false;
        } else {
            UccManageAttributePropGrpRelListRspBO other = (UccManageAttributePropGrpRelListRspBO)o;
            // Equality here depends only on both sides accepting each other through canEqual; the
            // page contents held by the parent are not compared.
            return other.canEqual(this);
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UccManageAttributePropGrpRelListRspBO;
    }

    public int hashCode() {
        // The hash is fixed at 1, which matches the field-free equals.
        int result = 1;
        return result;
    }

    public String toString() {
        return "UccManageAttributePropGrpRelListRspBO()";
    }
}
