/*
 * Response for the brand group query, extending DycBaseSaasPageRspBO typed to
 * UccManageBrandGroupListQryBO and declaring no fields of its own. Its equals, hashCode and
 * toString read none of the inherited state.
 */
package com.zenronix.dyc.pro.ucc.brand.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;

public class UccManageBrandGroupListQryRspBO extends DycBaseSaasPageRspBO<UccManageBrandGroupListQryBO> {
    private static final long serialVersionUID = 8978420071754592295L;

    /**
     * Any two instances of this type are equal, whatever their inherited contents, since no field
     * is compared after the canEqual check.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UccManageBrandGroupListQryRspBO)) {
            return false;
        } else {
            UccManageBrandGroupListQryRspBO other = (UccManageBrandGroupListQryRspBO)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UccManageBrandGroupListQryRspBO;
    }

    /**
     * Returns 1 for every instance, which matches equals treating all instances alike.
     */
    public int hashCode() {
        int result = 1;
        return result;
    }

    public String toString() {
        return "UccManageBrandGroupListQryRspBO()";
    }
}
