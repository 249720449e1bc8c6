/*
 * Holds one inquired item line as a serializable value: a name, a description, a unit of measure,
 * and BigDecimal predicted quantity, predicted price and tax rate. Lombok supplies the getters and
 * the setters are written out. equals, hashCode and toString read all six fields through those
 * getters, so a new field has to be added to each of them.
 */
package com.zenronix.nsbd.inquiry.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Getter;

/**
 * 询价商品BO
 */

public class NsbdInquiryInquirySkuInfoBO implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized items readable after recompiling while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -8127031894975406306L;

    @Getter
    private String inquirySkuName;

    @Getter
    private String inquirySkuDesc;

    @Getter
    private String measureUnit;

    /**
     * Quantity, price and tax rate carry no range or scale rule here; nulls, zeros and negatives
     * are stored as given.
     */
    @Getter
    private BigDecimal predictPurchaseQuantity;

    @Getter
    private BigDecimal predictPrice;

    @Getter
    private BigDecimal taxRate;

    public void setInquirySkuName(final String inquirySkuName) {
        this.inquirySkuName = inquirySkuName;
    }

    public void setInquirySkuDesc(final String inquirySkuDesc) {
        this.inquirySkuDesc = inquirySkuDesc;
    }

    public void setMeasureUnit(final String measureUnit) {
        this.measureUnit = measureUnit;
    }

    /**
     * The setters keep the passed reference; BigDecimal is immutable, so a caller holding the same
     * value cannot change it afterward.
     */
    public void setPredictPurchaseQuantity(final BigDecimal predictPurchaseQuantity) {
        this.predictPurchaseQuantity = predictPurchaseQuantity;
    }

    public void setPredictPrice(final BigDecimal predictPrice) {
        this.predictPrice = predictPrice;
    }

    public void setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    /**
     * Equality needs all six fields to match null-safely. BigDecimal.equals also compares scale,
     * so a predictPrice of 1.0 and one of 1.00 make two otherwise identical items unequal. Callers
     * that mean numeric equality must compare with compareTo themselves.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NsbdInquiryInquirySkuInfoBO)) {
            return false;
        }
        final NsbdInquiryInquirySkuInfoBO other = (NsbdInquiryInquirySkuInfoBO) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$inquirySkuName = this.getInquirySkuName();
        final Object other$inquirySkuName = other.getInquirySkuName();
        if (this$inquirySkuName == null ? other$inquirySkuName != null : !this$inquirySkuName.equals(other$inquirySkuName)) {
            return false;
        }
        final Object this$inquirySkuDesc = this.getInquirySkuDesc();
        final Object other$inquirySkuDesc = other.getInquirySkuDesc();
        if (this$inquirySkuDesc == null ? other$inquirySkuDesc != null : !this$inquirySkuDesc.equals(other$inquirySkuDesc)) {
            return false;
        }
        final Object this$measureUnit = this.getMeasureUnit();
        final Object other$measureUnit = other.getMeasureUnit();
        if (this$measureUnit == null ? other$measureUnit != null : !this$measureUnit.equals(other$measureUnit)) {
            return false;
        }
        final Object this$predictPurchaseQuantity = this.getPredictPurchaseQuantity();
        final Object other$predictPurchaseQuantity = other.getPredictPurchaseQuantity();
        if (this$predictPurchaseQuantity == null ? other$predictPurchaseQuantity != null : !this$predictPurchaseQuantity.equals(other$predictPurchaseQuantity)) {
            return false;
        }
        final Object this$predictPrice = this.getPredictPrice();
        final Object other$predictPrice = other.getPredictPrice();
        if (this$predictPrice == null ? other$predictPrice != null : !this$predictPrice.equals(other$predictPrice)) {
            return false;
        }
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for this class or any subclass; equals relies on it to decide whether the two
     * types may be compared.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquiryInquirySkuInfoBO;
    }

    @Override
    public int hashCode() {
        // Uses the same 59-multiplier, 43-for-null fold as equals' field order.
        // BigDecimal.hashCode also depends on scale, so it stays consistent with the
        // scale-sensitive equals. An all-null item starts 1 → 102 → 6061 → 357642.
        final int PRIME = 59;
        int result = 1;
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
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // BigDecimal values print through their own toString, so a value with negative scale shows
        // in exponent form, such as 1E+3, rather than as 1000.
        return "NsbdInquiryInquirySkuInfoBO(inquirySkuName=" + this.getInquirySkuName() + ", inquirySkuDesc=" + this.getInquirySkuDesc() + ", measureUnit=" + this.getMeasureUnit() + ", predictPurchaseQuantity=" + this.getPredictPurchaseQuantity() + ", predictPrice=" + this.getPredictPrice() + ", taxRate=" + this.getTaxRate() + ")";
    }
}
