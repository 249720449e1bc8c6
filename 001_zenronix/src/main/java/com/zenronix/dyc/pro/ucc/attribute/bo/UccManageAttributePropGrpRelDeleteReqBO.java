/*
 * Carries a request to delete property group relations as a single list of
 * UccManageAttributePropDefDeleteBO entries, and is Serializable so it can be sent across a
 * boundary. Equality and hashing depend on that list alone.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import java.io.Serializable;
import java.util.List;

public class UccManageAttributePropGrpRelDeleteReqBO implements Serializable {
    private static final long serialVersionUID = 702735608173547098L;
    /**
     * The list is kept by reference without a copy. A null list and an empty list count as
     * different states, because equals matches null only with null.
     */
    private List<UccManageAttributePropDefDeleteBO> removeList;

    public List<UccManageAttributePropDefDeleteBO> getRemoveList() {
        return this.removeList;
    }

    public void setRemoveList(final List<UccManageAttributePropDefDeleteBO> removeList) {
        this.removeList = removeList;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UccManageAttributePropGrpRelDeleteReqBO)) {
            return false;
        } else {
            UccManageAttributePropGrpRelDeleteReqBO other = (UccManageAttributePropGrpRelDeleteReqBO)o;
            // The other object checks its own canEqual against this one, so equality holds only
            // when both classes accept each other.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$removeList = this.getRemoveList();
                Object other$removeList = other.getRemoveList();
                if (this$removeList == null) {
                    if (other$removeList != null) {
                        return false;
                    }
                } else if (!this$removeList.equals(other$removeList)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UccManageAttributePropGrpRelDeleteReqBO;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $removeList = this.getRemoveList();
        // A null list hashes to 1*59+43 = 102. Otherwise the list's own hashCode, which depends on
        // element order, is mixed in.
        result = result * 59 + ($removeList == null ? 43 : $removeList.hashCode());
        return result;
    }

    public String toString() {
        return "UccManageAttributePropGrpRelDeleteReqBO(removeList=" + this.getRemoveList() + ")";
    }
}
