/*
 * Request for the brand group query. It extends DycBaseSaasPageReqBO with a mall brand id, and its
 * equals, hashCode and toString are defined over that id alone.
 */
package com.zenronix.dyc.pro.ucc.brand.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;

public class UccManageBrandGroupListQryReqBo extends DycBaseSaasPageReqBO {
    private Long mallBrandId;

    public Long getMallBrandId() {
        return mallBrandId;
    }

    public void setMallBrandId(final Long mallBrandId) {
        this.mallBrandId = mallBrandId;
    }

    /**
     * Compares only mallBrandId and never calls super.equals, so two requests whose inherited
     * values differ still compare equal when their ids match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UccManageBrandGroupListQryReqBo)) {
            return false;
        } else {
            UccManageBrandGroupListQryReqBo other = (UccManageBrandGroupListQryReqBo)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$mallBrandId = this.getMallBrandId();
                Object other$mallBrandId = other.getMallBrandId();
                if (this$mallBrandId == null) {
                    if (other$mallBrandId != null) {
                        return false;
                    }
                } else if (!this$mallBrandId.equals(other$mallBrandId)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UccManageBrandGroupListQryReqBo;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $mallBrandId = this.getMallBrandId();
        // A null id contributes 43, giving 1*59+43 = 102; otherwise the Long's own hash is added
        // to 59.
        result = result * 59 + ($mallBrandId == null ? 43 : $mallBrandId.hashCode());
        return result;
    }

    /**
     * Shows only mallBrandId; values inherited from DycBaseSaasPageReqBO do not appear.
     */
    public String toString() {
        return "UccManageBrandGroupListQryReqBo(mallBrandId=" + this.getMallBrandId() + ")";
    }
}
