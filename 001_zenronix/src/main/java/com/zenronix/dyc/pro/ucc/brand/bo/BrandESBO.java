/*
 * Holds a list of brand ids together with a loosely typed map, as a serializable value object with
 * field-by-field equality, hashing and a readable string form. equals and hashCode read both
 * fields through their getters and treat null as an ordinary value.
 */
package com.zenronix.dyc.pro.ucc.brand.bo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class BrandESBO implements Serializable {
    private static final long serialVersionUID = 6272710711116145304L;
    /**
     * The setter stores the caller's list reference itself, so later changes made by the caller
     * show through this object.
     */
    private List<Long> brandIdList;
    /**
     * Keys and values are typed Object, so whether two objects are equal depends on the map's own
     * equals over whatever entries it holds.
     */
    private Map<Object, Object> brandMap;

    public List<Long> getBrandIdList() {
        return brandIdList;
    }

    public Map<Object, Object> getBrandMap() {
        return brandMap;
    }

    public void setBrandIdList(final List<Long> brandIdList) {
        this.brandIdList = brandIdList;
    }

    public void setBrandMap(final Map<Object, Object> brandMap) {
        this.brandMap = brandMap;
    }

    @Override
    public String toString() {
        return "BrandESBO(brandIdList=" + this.getBrandIdList() + ", brandMap=" + this.getBrandMap() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof BrandESBO)) {
            return false;
        } else {
            BrandESBO other = (BrandESBO) o;
            // canEqual lets a subclass that overrides it refuse equality with a plain BrandESBO,
            // which keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object thisBrandIdList = this.getBrandIdList();
                Object otherBrandIdList = other.getBrandIdList();
                if (thisBrandIdList == null) {
                    if (otherBrandIdList != null) {
                        return false;
                    }
                } else if (!thisBrandIdList.equals(otherBrandIdList)) {
                    return false;
                }

                Object thisBrandMap = this.getBrandMap();
                Object otherBrandMap = other.getBrandMap();
                if (thisBrandMap == null) {
                    if (otherBrandMap != null) {
                        return false;
                    }
                } else if (!thisBrandMap.equals(otherBrandMap)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BrandESBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $brandIdList = this.getBrandIdList();
        // A null field contributes 43 in place of a hash; with both fields null the result is
        // (1*59+43)*59+43 = 6061.
        result = result * 59 + ($brandIdList == null ? 43 : $brandIdList.hashCode());
        Object $brandMap = this.getBrandMap();
        result = result * 59 + ($brandMap == null ? 43 : $brandMap.hashCode());
        return result;
    }
}
