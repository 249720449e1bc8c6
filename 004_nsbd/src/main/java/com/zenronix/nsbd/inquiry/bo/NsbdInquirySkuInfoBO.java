/*
 * Holds one SKU line of an inquiry reply as a serializable carrier of ten values: identifiers that
 * tie the SKU to its inquiry, its name, description and unit, and the quantity, price, total,
 * limit total and tax rate as BigDecimal. Every field is written and read through plain accessors
 * with no validation or computation, so any consistency among the amounts is up to the code that
 * fills the object. Equality, hashing and the text form all walk the same ten fields in the same
 * order, which keeps equals and hashCode in agreement.
 */
package com.zenronix.nsbd.inquiry.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 *   询报价管理-询价应答单品SKU信息
 */
public class NsbdInquirySkuInfoBO implements Serializable {

    /**
     * Fixed stamp for Java serialization; changing it makes previously serialized instances fail
     * to deserialize into this class.
     */
    private static final long serialVersionUID = 4575453243235776715L;

    /**
     * Kept apart from predictTotalPrice; nothing in this class compares the two or derives one
     * from the other.
     */
    private BigDecimal limitPriceTotal;
    /**
     * Together with inquiryId this identifies the line; both are boxed, may be null, and equals
     * and hashCode treat null as a value of its own.
     */
    private Long inquirySkuId;
    private Long inquiryId;
    private String inquirySkuName;
    private String inquirySkuDesc;
    private String measureUnit;
    /**
     * Quantity, unit price and total are stored independently: setting quantity 3 and price 10
     * leaves predictTotalPrice untouched, so a caller that wants 30 there must set it explicitly.
     */
    private BigDecimal predictPurchaseQuantity;
    private BigDecimal predictPrice;
    private BigDecimal predictTotalPrice;
    /**
     * Stored exactly as given, with no range or scale check.
     */
    private BigDecimal taxRate;

    public BigDecimal getLimitPriceTotal() {
        return limitPriceTotal;
    }

    public Long getInquirySkuId() {
        return inquirySkuId;
    }

    public Long getInquiryId() {
        return inquiryId;
    }

    public String getInquirySkuName() {
        return inquirySkuName;
    }

    public String getInquirySkuDesc() {
        return inquirySkuDesc;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public BigDecimal getPredictPurchaseQuantity() {
        return predictPurchaseQuantity;
    }

    public BigDecimal getPredictPrice() {
        return predictPrice;
    }

    public BigDecimal getPredictTotalPrice() {
        return predictTotalPrice;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    /**
     * Each setter assigns its argument directly, null included; BigDecimal, Long and String are
     * immutable, so the shared reference cannot later change this object's state.
     */
    public void setLimitPriceTotal(final BigDecimal limitPriceTotal) {
        this.limitPriceTotal = limitPriceTotal;
    }

    public void setInquirySkuId(final Long inquirySkuId) {
        this.inquirySkuId = inquirySkuId;
    }

    public void setInquiryId(final Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setInquirySkuName(final String inquirySkuName) {
        this.inquirySkuName = inquirySkuName;
    }

    public void setInquirySkuDesc(final String inquirySkuDesc) {
        this.inquirySkuDesc = inquirySkuDesc;
    }

    public void setMeasureUnit(final String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public void setPredictPurchaseQuantity(final BigDecimal predictPurchaseQuantity) {
        this.predictPurchaseQuantity = predictPurchaseQuantity;
    }

    public void setPredictPrice(final BigDecimal predictPrice) {
        this.predictPrice = predictPrice;
    }

    public void setPredictTotalPrice(final BigDecimal predictTotalPrice) {
        this.predictTotalPrice = predictTotalPrice;
    }

    public void setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(o instanceof NsbdInquirySkuInfoBO)) return false;
        final NsbdInquirySkuInfoBO other = (NsbdInquirySkuInfoBO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual to narrow its matches.
        if (!other.canEqual((Object) this)) return false;
        final Object this$limitPriceTotal = this.getLimitPriceTotal();
        final Object other$limitPriceTotal = other.getLimitPriceTotal();
        // Each field is compared null-safely: two nulls match, null against non-null differs.
        // BigDecimal.equals also compares scale, so 1.0 in one object and 1.00 in the other make
        // them unequal even though compareTo would call the amounts the same.
        if (this$limitPriceTotal == null ? other$limitPriceTotal != null : !this$limitPriceTotal.equals(other$limitPriceTotal)) return false;
        final Object this$inquirySkuId = this.getInquirySkuId();
        final Object other$inquirySkuId = other.getInquirySkuId();
        if (this$inquirySkuId == null ? other$inquirySkuId != null : !this$inquirySkuId.equals(other$inquirySkuId)) return false;
        final Object this$inquiryId = this.getInquiryId();
        final Object other$inquiryId = other.getInquiryId();
        if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId)) return false;
        final Object this$inquirySkuName = this.getInquirySkuName();
        final Object other$inquirySkuName = other.getInquirySkuName();
        if (this$inquirySkuName == null ? other$inquirySkuName != null : !this$inquirySkuName.equals(other$inquirySkuName)) return false;
        final Object this$inquirySkuDesc = this.getInquirySkuDesc();
        final Object other$inquirySkuDesc = other.getInquirySkuDesc();
        if (this$inquirySkuDesc == null ? other$inquirySkuDesc != null : !this$inquirySkuDesc.equals(other$inquirySkuDesc)) return false;
        final Object this$measureUnit = this.getMeasureUnit();
        final Object other$measureUnit = other.getMeasureUnit();
        if (this$measureUnit == null ? other$measureUnit != null : !this$measureUnit.equals(other$measureUnit)) return false;
        final Object this$predictPurchaseQuantity = this.getPredictPurchaseQuantity();
        final Object other$predictPurchaseQuantity = other.getPredictPurchaseQuantity();
        if (this$predictPurchaseQuantity == null ? other$predictPurchaseQuantity != null : !this$predictPurchaseQuantity.equals(other$predictPurchaseQuantity)) return false;
        final Object this$predictPrice = this.getPredictPrice();
        final Object other$predictPrice = other.getPredictPrice();
        if (this$predictPrice == null ? other$predictPrice != null : !this$predictPrice.equals(other$predictPrice)) return false;
        final Object this$predictTotalPrice = this.getPredictTotalPrice();
        final Object other$predictTotalPrice = other.getPredictTotalPrice();
        if (this$predictTotalPrice == null ? other$predictTotalPrice != null : !this$predictTotalPrice.equals(other$predictTotalPrice)) return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        // Reached only when all ten fields matched.
        return true;
    }

    /**
     * A subclass that overrides this to require its own type makes base and subclass instances
     * compare unequal from either side.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquirySkuInfoBO;
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals, in the same order: result starts at 1, and each field
        // multiplies it by 59 and adds the field's hash, or 43 when the field is null. With the
        // first two fields null the steps give 1*59+43 = 102, then 102*59+43 = 6061. int overflow
        // wraps silently and only scrambles the value. Because BigDecimal hashing also depends on
        // scale, 1.0 and 1.00 hash differently, in line with equals.
        final int PRIME = 59;
        int result = 1;
        final Object $limitPriceTotal = this.getLimitPriceTotal();
        result = result * PRIME + ($limitPriceTotal == null ? 43 : $limitPriceTotal.hashCode());
        final Object $inquirySkuId = this.getInquirySkuId();
        result = result * PRIME + ($inquirySkuId == null ? 43 : $inquirySkuId.hashCode());
        final Object $inquiryId = this.getInquiryId();
        result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
        final Object $inquirySkuName = this.getInquirySkuName();
        result = result * PRIME + ($inquirySkuName == null ? 43 : $inquirySkuName.hashCode());
        final Object $inquirySkuDesc = this.getInquirySkuDesc();
        result = result * PRIME + ($inquirySkuDesc == null ? 43 : $inquirySkuDesc.hashCode());
        final Object $measureUnit = this.getMeasureUnit();
        result = result * PRIME + ($measureUnit == null ? 43 : $measureUnit.hashCode());
        final Object $predictPurchaseQuantity = this.getPredictPurchaseQuantity();
        result = result * PRIME + ($predictPurchaseQuantity == null ? 43 : $predictPurchaseQuantity.hashCode());
        final Object $predictPrice = this.getPredictPrice();
        result = result * PRIME + ($predictPrice == null ? 43 : $predictPrice.hashCode());
        final Object $predictTotalPrice = this.getPredictTotalPrice();
        result = result * PRIME + ($predictTotalPrice == null ? 43 : $predictTotalPrice.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field through its getter, with null shown as the text null; BigDecimal
        // values keep their scale, so 1.00 prints as 1.00.
        return "NsbdInquirySkuInfoBO(limitPriceTotal=" + this.getLimitPriceTotal() + ", inquirySkuId=" + this.getInquirySkuId() + ", inquiryId=" + this.getInquiryId() + ", inquirySkuName=" + this.getInquirySkuName() + ", inquirySkuDesc=" + this.getInquirySkuDesc() + ", measureUnit=" + this.getMeasureUnit() + ", predictPurchaseQuantity=" + this.getPredictPurchaseQuantity() + ", predictPrice=" + this.getPredictPrice() + ", predictTotalPrice=" + this.getPredictTotalPrice() + ", taxRate=" + this.getTaxRate() + ")";
    }
}
