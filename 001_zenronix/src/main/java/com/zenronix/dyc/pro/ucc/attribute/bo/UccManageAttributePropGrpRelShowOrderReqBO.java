/*
 * Carries a request to set the display order of property definitions inside one property group: a
 * group id and a list of property definition ids, Serializable for transport. equals and hashCode
 * use both fields. Because they rely on List.equals and List.hashCode, the position of each id in
 * the list counts.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import java.io.Serializable;
import java.util.List;

public class UccManageAttributePropGrpRelShowOrderReqBO implements Serializable {
    private static final long serialVersionUID = -5203294213207995392L;
    private Long commodityPropGrpId;
    /**
     * The list is kept by reference, and its sequence is what distinguishes two requests. For
     * example, [5, 7] and [7, 5] are unequal, and their list hashes are 31*(31+5)+7 = 1123 and
     * 31*(31+7)+5 = 1183.
     */
    private List<Long> commodityPropDefIds;

    public Long getCommodityPropGrpId() {
        return this.commodityPropGrpId;
    }

    public List<Long> getCommodityPropDefIds() {
        return this.commodityPropDefIds;
    }

    public void setCommodityPropGrpId(final Long commodityPropGrpId) {
        this.commodityPropGrpId = commodityPropGrpId;
    }

    public void setCommodityPropDefIds(final List<Long> commodityPropDefIds) {
        this.commodityPropDefIds = commodityPropDefIds;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UccManageAttributePropGrpRelShowOrderReqBO)) {
            return false;
        } else {
            UccManageAttributePropGrpRelShowOrderReqBO other = (UccManageAttributePropGrpRelShowOrderReqBO)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                // The labeled block compares group ids null-safely: it breaks on both null or
                // equal, and otherwise falls through to return false.
                label41: {
                    Object this$commodityPropGrpId = this.getCommodityPropGrpId();
                    Object other$commodityPropGrpId = other.getCommodityPropGrpId();
                    if (this$commodityPropGrpId == null) {
                        if (other$commodityPropGrpId == null) {
                            break label41;
                        }
                    } else if (this$commodityPropGrpId.equals(other$commodityPropGrpId)) {
                        break label41;
                    }

                    return false;
                }

                Object this$commodityPropDefIds = this.getCommodityPropDefIds();
                Object other$commodityPropDefIds = other.getCommodityPropDefIds();
                if (this$commodityPropDefIds == null) {
                    if (other$commodityPropDefIds != null) {
                        return false;
                    }
                } else if (!this$commodityPropDefIds.equals(other$commodityPropDefIds)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UccManageAttributePropGrpRelShowOrderReqBO;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $commodityPropGrpId = this.getCommodityPropGrpId();
        // With both fields null the hash comes out as (1*59+43)*59+43 = 6061.
        result = result * 59 + ($commodityPropGrpId == null ? 43 : $commodityPropGrpId.hashCode());
        Object $commodityPropDefIds = this.getCommodityPropDefIds();
        result = result * 59 + ($commodityPropDefIds == null ? 43 : $commodityPropDefIds.hashCode());
        return result;
    }

    public String toString() {
        return "UccManageAttributePropGrpRelShowOrderReqBO(commodityPropGrpId=" + this.getCommodityPropGrpId() + ", commodityPropDefIds=" + this.getCommodityPropDefIds() + ")";
    }
}
