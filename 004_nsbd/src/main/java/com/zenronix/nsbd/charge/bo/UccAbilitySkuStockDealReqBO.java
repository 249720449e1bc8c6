/*
 * A serializable request that pairs an operation-type code with a list of UccAbilitySkuStockDealBO
 * entries. Both values are set through plain setters and compared together in equals and hashCode.
 */
package com.zenronix.nsbd.charge.bo;

import java.io.Serializable;
import java.util.List;

public class UccAbilitySkuStockDealReqBO implements Serializable {

    private static final long serialVersionUID = 7847456141822219928L;

    /**
     * 库存操作类型
     */
    private Integer operType;

    /**
     * The list reference is stored as given. A caller that later adds to or removes from it
     * changes this request's equality and hash.
     */
    private List<UccAbilitySkuStockDealBO> skuStockUpdateList;

    public Integer getOperType() {
        return operType;
    }

    public List<UccAbilitySkuStockDealBO> getSkuStockUpdateList() {
        return skuStockUpdateList;
    }

    public void setOperType(final Integer operType) {
        this.operType = operType;
    }

    /**
     * Accepts null or an empty list without complaint; no check ties the list contents to
     * operType.
     */
    public void setSkuStockUpdateList(final List<UccAbilitySkuStockDealBO> skuStockUpdateList) {
        this.skuStockUpdateList = skuStockUpdateList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UccAbilitySkuStockDealReqBO)) return false;
        final UccAbilitySkuStockDealReqBO other = (UccAbilitySkuStockDealReqBO) o;
        // Lets a subclass that overrides canEqual decline equality, which keeps the comparison
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$operType = this.getOperType();
        final Object other$operType = other.getOperType();
        if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType))
            return false;
        final Object this$skuStockUpdateList = this.getSkuStockUpdateList();
        final Object other$skuStockUpdateList = other.getSkuStockUpdateList();
        // List equality compares elements in order, so the same entries in a different order make
        // the requests unequal.
        if (this$skuStockUpdateList == null ? other$skuStockUpdateList != null : !this$skuStockUpdateList.equals(other$skuStockUpdateList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UccAbilitySkuStockDealReqBO;
    }

    @Override
    public int hashCode() {
        // With both fields null the result is (1*59+43)*59+43 = 6061. A non-null list contributes
        // its element-based hash.
        final int PRIME = 59;
        int result = 1;
        final Object $operType = this.getOperType();
        result = result * PRIME + ($operType == null ? 43 : $operType.hashCode());
        final Object $skuStockUpdateList = this.getSkuStockUpdateList();
        result = result * PRIME + ($skuStockUpdateList == null ? 43 : $skuStockUpdateList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The list is printed through its own toString, which in turn prints each element.
        return "UccAbilitySkuStockDealReqBO(operType=" + this.getOperType() + ", skuStockUpdateList=" + this.getSkuStockUpdateList() + ")";
    }
}
