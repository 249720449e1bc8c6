/*
 * Carries one row of the related vendor detail result: a brand name and the list of vendor names
 * linked to it. It is a serializable bean with getters and setters, plus equals and hashCode built
 * from both fields and a toString listing both.
 */
package com.zenronix.dyc.pro.ucc.brand.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 关联品牌商详情
 */
public class DycProUccRelBrandDetaillListBO implements Serializable {
    private static final long serialVersionUID = -6428834355574240075L;

    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * 品牌商名称
     */
    private List<String> vendorNameList;


    public String getBrandName() {
        return this.brandName;
    }

    public List<String> getVendorNameList() {
        return this.vendorNameList;
    }

    public void setBrandName(final String brandName) {
        this.brandName = brandName;
    }

    /**
     * Stores the given list reference itself, so the caller and this row share one list.
     */
    public void setVendorNameList(final List<String> vendorNameList) {
        this.vendorNameList = vendorNameList;
    }

    /**
     * Two rows are equal only when both brand names and both vendor lists match, with null equal
     * only to null; list equality also depends on element order.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DycProUccRelBrandDetaillListBO)) {
            return false;
        } else {
            DycProUccRelBrandDetaillListBO other = (DycProUccRelBrandDetaillListBO)o;
            // The reverse canEqual check keeps the relation symmetric when a subclass narrows what
            // it may equal.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$brandName = this.getBrandName();
                Object other$brandName = other.getBrandName();
                if (this$brandName == null) {
                    if (other$brandName != null) {
                        return false;
                    }
                } else if (!this$brandName.equals(other$brandName)) {
                    return false;
                }

                Object this$vendorNameList = this.getVendorNameList();
                Object other$vendorNameList = other.getVendorNameList();
                if (this$vendorNameList == null) {
                    if (other$vendorNameList != null) {
                        return false;
                    }
                } else if (!this$vendorNameList.equals(other$vendorNameList)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DycProUccRelBrandDetaillListBO;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $brandName = this.getBrandName();
        // A null field adds 43 instead of its hash, so a row with both fields null hashes to
        // (1*59+43)*59+43 = 6061.
        result = result * 59 + ($brandName == null ? 43 : $brandName.hashCode());
        Object $vendorNameList = this.getVendorNameList();
        result = result * 59 + ($vendorNameList == null ? 43 : $vendorNameList.hashCode());
        return result;
    }

    /**
     * Prints the list through its own toString, giving for example
     * DycProUccRelBrandDetaillListBO(brandName=A, vendorNameList=[X, Y]).
     */
    public String toString() {
        return "DycProUccRelBrandDetaillListBO(brandName=" + this.getBrandName() + ", vendorNameList=" + this.getVendorNameList() + ")";
    }
}
