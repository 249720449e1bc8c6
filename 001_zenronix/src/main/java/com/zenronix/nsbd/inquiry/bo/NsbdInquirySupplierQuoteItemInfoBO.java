/*
 * Holds one supplier's quote for one inquired item: who quoted and on which quote, the unit and
 * total prices with and without tax, a description, a saving rate, a minimum-price flag, the
 * item's name, description, unit, quantity and tax rate, and a chosen flag kept both as an Integer
 * and as a String. Every field is read and written through a plain getter and setter, with no
 * checks and nothing computed. Totals, saving rate and flags are stored exactly as the caller sets
 * them, so the caller must keep them consistent with each other. equals, hashCode and toString
 * each read all nineteen fields through their getters, so two instances are equal only when every
 * field matches.
 */
package com.zenronix.nsbd.inquiry.bo;

import java.math.BigDecimal;

/**
 * Instances are mutable, and hashCode depends on every field. An instance used as a HashMap key or
 * HashSet element and then changed through a setter will usually no longer be found under its new
 * hash.
 */
public class NsbdInquirySupplierQuoteItemInfoBO {
    /**
     * 供应商Id
     */
    private Long supplierId;
    /**
     * 供应商name
     */
    private String supplierName;
    /**
     * 询价单商品id
     */
    private Long quoteItemId;
    /**
     * 报价单Id
     */
    private Long quoteId;
    /**
     * 含税单价
     */
    private BigDecimal quoteIncTaxPrice;
    /**
     * 含税总价
     */
    private BigDecimal quoteTotalIncTaxPrice;
    /**
     * 不含税单价
     */
    private BigDecimal quoteExcTaxPrice;
    /**
     * 不含税总价
     */
    private BigDecimal quoteTotalExcTaxPrice;
    /**
     * 报价描述说明
     */
    private String quoteDesc;
    /**
     * 节约比例
     */
    private BigDecimal savingRate;
    /**
     * 是否为最低价
     */
    private Integer isMinPrice;
    /**
     * 井筒询价商品Id
     */
    private Long inquirySkuId;
    /**
     * 询价商品名称
     */
    private String inquirySkuName;
    /**
     * 询价商品描述
     */
    private String inquirySkuDesc;
    /**
     * 询价商品计量单位名称
     */
    private String measureUnit;
    /**
     * 询价数量
     */
    private BigDecimal predictPurchaseQuantity;
    /**
     * 税率
     */
    private BigDecimal taxRate;

    // 对供应商是否选中
    private Integer isChosen;
    /**
     * Nothing in this class derives this text from isChosen or keeps the two in step. Both take
     * part in equals, so two objects with the same isChosen but different strings compare unequal.
     */
    private String isChosenStr;

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Long getQuoteItemId() {
        return quoteItemId;
    }

    public Long getQuoteId() {
        return quoteId;
    }

    public BigDecimal getQuoteIncTaxPrice() {
        return quoteIncTaxPrice;
    }

    public BigDecimal getQuoteTotalIncTaxPrice() {
        return quoteTotalIncTaxPrice;
    }

    public BigDecimal getQuoteExcTaxPrice() {
        return quoteExcTaxPrice;
    }

    public BigDecimal getQuoteTotalExcTaxPrice() {
        return quoteTotalExcTaxPrice;
    }

    public String getQuoteDesc() {
        return quoteDesc;
    }

    public BigDecimal getSavingRate() {
        return savingRate;
    }

    /**
     * This flag is a boxed Integer that stays null until set. A caller that unboxes it to int
     * without a null check gets a NullPointerException.
     */
    public Integer getIsMinPrice() {
        return isMinPrice;
    }

    public Long getInquirySkuId() {
        return inquirySkuId;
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

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    /**
     * This may return null. Compare with Integer.valueOf or equals rather than unboxing when the
     * flag may be unset.
     */
    public Integer getIsChosen() {
        return isChosen;
    }

    /**
     * This returns whatever string was last stored. It is not rendered from isChosen on read.
     */
    public String getIsChosenStr() {
        return isChosenStr;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setQuoteItemId(final Long quoteItemId) {
        this.quoteItemId = quoteItemId;
    }

    public void setQuoteId(final Long quoteId) {
        this.quoteId = quoteId;
    }

    public void setQuoteIncTaxPrice(final BigDecimal quoteIncTaxPrice) {
        this.quoteIncTaxPrice = quoteIncTaxPrice;
    }

    public void setQuoteTotalIncTaxPrice(final BigDecimal quoteTotalIncTaxPrice) {
        this.quoteTotalIncTaxPrice = quoteTotalIncTaxPrice;
    }

    public void setQuoteExcTaxPrice(final BigDecimal quoteExcTaxPrice) {
        this.quoteExcTaxPrice = quoteExcTaxPrice;
    }

    public void setQuoteTotalExcTaxPrice(final BigDecimal quoteTotalExcTaxPrice) {
        this.quoteTotalExcTaxPrice = quoteTotalExcTaxPrice;
    }

    public void setQuoteDesc(final String quoteDesc) {
        this.quoteDesc = quoteDesc;
    }

    /**
     * This stores the rate as given. No check ties it to the quoted or estimated prices.
     */
    public void setSavingRate(final BigDecimal savingRate) {
        this.savingRate = savingRate;
    }

    public void setIsMinPrice(final Integer isMinPrice) {
        this.isMinPrice = isMinPrice;
    }

    public void setInquirySkuId(final Long inquirySkuId) {
        this.inquirySkuId = inquirySkuId;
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

    /**
     * The quantity is kept apart from the totals. Setting a new quantity does not update
     * quoteTotalIncTaxPrice or quoteTotalExcTaxPrice.
     */
    public void setPredictPurchaseQuantity(final BigDecimal predictPurchaseQuantity) {
        this.predictPurchaseQuantity = predictPurchaseQuantity;
    }

    public void setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public void setIsChosen(final Integer isChosen) {
        this.isChosen = isChosen;
    }

    public void setIsChosenStr(final String isChosenStr) {
        this.isChosenStr = isChosenStr;
    }

    @Override
    public boolean equals(final Object o) {
        // An object always equals itself, so this returns early before any field is read.
        if (o == this) return true;
        if (!(o instanceof NsbdInquirySupplierQuoteItemInfoBO)) return false;
        final NsbdInquirySupplierQuoteItemInfoBO other = (NsbdInquirySupplierQuoteItemInfoBO) o;
        // The check is made on the other side as well. If a subclass overrides canEqual to accept
        // only its own type, comparing a plain instance with a subclass instance returns false in
        // both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        // Each field follows the same null-safe rule. Two nulls match, a null and a non-null never
        // match, and otherwise the field's own equals decides.
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$quoteItemId = this.getQuoteItemId();
        final Object other$quoteItemId = other.getQuoteItemId();
        if (this$quoteItemId == null ? other$quoteItemId != null : !this$quoteItemId.equals(other$quoteItemId))
            return false;
        final Object this$quoteId = this.getQuoteId();
        final Object other$quoteId = other.getQuoteId();
        if (this$quoteId == null ? other$quoteId != null : !this$quoteId.equals(other$quoteId)) return false;
        // BigDecimal.equals takes scale into account. A price stored as 12.5 and one stored as
        // 12.50 make two otherwise identical quotes unequal.
        final Object this$quoteIncTaxPrice = this.getQuoteIncTaxPrice();
        final Object other$quoteIncTaxPrice = other.getQuoteIncTaxPrice();
        if (this$quoteIncTaxPrice == null ? other$quoteIncTaxPrice != null : !this$quoteIncTaxPrice.equals(other$quoteIncTaxPrice))
            return false;
        final Object this$quoteTotalIncTaxPrice = this.getQuoteTotalIncTaxPrice();
        final Object other$quoteTotalIncTaxPrice = other.getQuoteTotalIncTaxPrice();
        if (this$quoteTotalIncTaxPrice == null ? other$quoteTotalIncTaxPrice != null : !this$quoteTotalIncTaxPrice.equals(other$quoteTotalIncTaxPrice))
            return false;
        final Object this$quoteExcTaxPrice = this.getQuoteExcTaxPrice();
        final Object other$quoteExcTaxPrice = other.getQuoteExcTaxPrice();
        if (this$quoteExcTaxPrice == null ? other$quoteExcTaxPrice != null : !this$quoteExcTaxPrice.equals(other$quoteExcTaxPrice))
            return false;
        final Object this$quoteTotalExcTaxPrice = this.getQuoteTotalExcTaxPrice();
        final Object other$quoteTotalExcTaxPrice = other.getQuoteTotalExcTaxPrice();
        if (this$quoteTotalExcTaxPrice == null ? other$quoteTotalExcTaxPrice != null : !this$quoteTotalExcTaxPrice.equals(other$quoteTotalExcTaxPrice))
            return false;
        final Object this$quoteDesc = this.getQuoteDesc();
        final Object other$quoteDesc = other.getQuoteDesc();
        if (this$quoteDesc == null ? other$quoteDesc != null : !this$quoteDesc.equals(other$quoteDesc)) return false;
        final Object this$savingRate = this.getSavingRate();
        final Object other$savingRate = other.getSavingRate();
        if (this$savingRate == null ? other$savingRate != null : !this$savingRate.equals(other$savingRate))
            return false;
        final Object this$isMinPrice = this.getIsMinPrice();
        final Object other$isMinPrice = other.getIsMinPrice();
        if (this$isMinPrice == null ? other$isMinPrice != null : !this$isMinPrice.equals(other$isMinPrice))
            return false;
        final Object this$inquirySkuId = this.getInquirySkuId();
        final Object other$inquirySkuId = other.getInquirySkuId();
        if (this$inquirySkuId == null ? other$inquirySkuId != null : !this$inquirySkuId.equals(other$inquirySkuId))
            return false;
        final Object this$inquirySkuName = this.getInquirySkuName();
        final Object other$inquirySkuName = other.getInquirySkuName();
        if (this$inquirySkuName == null ? other$inquirySkuName != null : !this$inquirySkuName.equals(other$inquirySkuName))
            return false;
        final Object this$inquirySkuDesc = this.getInquirySkuDesc();
        final Object other$inquirySkuDesc = other.getInquirySkuDesc();
        if (this$inquirySkuDesc == null ? other$inquirySkuDesc != null : !this$inquirySkuDesc.equals(other$inquirySkuDesc))
            return false;
        final Object this$measureUnit = this.getMeasureUnit();
        final Object other$measureUnit = other.getMeasureUnit();
        if (this$measureUnit == null ? other$measureUnit != null : !this$measureUnit.equals(other$measureUnit))
            return false;
        final Object this$predictPurchaseQuantity = this.getPredictPurchaseQuantity();
        final Object other$predictPurchaseQuantity = other.getPredictPurchaseQuantity();
        if (this$predictPurchaseQuantity == null ? other$predictPurchaseQuantity != null : !this$predictPurchaseQuantity.equals(other$predictPurchaseQuantity))
            return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        // Tax rates follow the same scale rule. 0.13 and 0.130 are treated as different values
        // here.
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final Object this$isChosen = this.getIsChosen();
        final Object other$isChosen = other.getIsChosen();
        if (this$isChosen == null ? other$isChosen != null : !this$isChosen.equals(other$isChosen)) return false;
        final Object this$isChosenStr = this.getIsChosenStr();
        final Object other$isChosenStr = other.getIsChosenStr();
        if (this$isChosenStr == null ? other$isChosenStr != null : !this$isChosenStr.equals(other$isChosenStr))
            return false;
        // This is reached only after all nineteen fields have matched under the null-safe rule.
        return true;
    }

    /**
     * equals calls this on the other object, and a subclass may override it to narrow which
     * objects it will accept as equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquirySupplierQuoteItemInfoBO;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1, and each field in turn multiplies the running value by 59 and adds
        // that field's hash, or 43 if the field is null. With every field null, the first step
        // gives 1*59+43=102 and the second 102*59+43=6061. Later steps overflow int and wrap
        // silently, which is harmless for a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $quoteItemId = this.getQuoteItemId();
        result = result * PRIME + ($quoteItemId == null ? 43 : $quoteItemId.hashCode());
        final Object $quoteId = this.getQuoteId();
        result = result * PRIME + ($quoteId == null ? 43 : $quoteId.hashCode());
        final Object $quoteIncTaxPrice = this.getQuoteIncTaxPrice();
        // BigDecimal.hashCode also depends on scale, which keeps it consistent with equals. 12.5
        // and 12.50 usually hash differently.
        result = result * PRIME + ($quoteIncTaxPrice == null ? 43 : $quoteIncTaxPrice.hashCode());
        final Object $quoteTotalIncTaxPrice = this.getQuoteTotalIncTaxPrice();
        result = result * PRIME + ($quoteTotalIncTaxPrice == null ? 43 : $quoteTotalIncTaxPrice.hashCode());
        final Object $quoteExcTaxPrice = this.getQuoteExcTaxPrice();
        result = result * PRIME + ($quoteExcTaxPrice == null ? 43 : $quoteExcTaxPrice.hashCode());
        final Object $quoteTotalExcTaxPrice = this.getQuoteTotalExcTaxPrice();
        result = result * PRIME + ($quoteTotalExcTaxPrice == null ? 43 : $quoteTotalExcTaxPrice.hashCode());
        final Object $quoteDesc = this.getQuoteDesc();
        result = result * PRIME + ($quoteDesc == null ? 43 : $quoteDesc.hashCode());
        final Object $savingRate = this.getSavingRate();
        result = result * PRIME + ($savingRate == null ? 43 : $savingRate.hashCode());
        final Object $isMinPrice = this.getIsMinPrice();
        result = result * PRIME + ($isMinPrice == null ? 43 : $isMinPrice.hashCode());
        final Object $inquirySkuId = this.getInquirySkuId();
        result = result * PRIME + ($inquirySkuId == null ? 43 : $inquirySkuId.hashCode());
        final Object $inquirySkuName = this.getInquirySkuName();
        result = result * PRIME + ($inquirySkuName == null ? 43 : $inquirySkuName.hashCode());
        final Object $inquirySkuDesc = this.getInquirySkuDesc();
        result = result * PRIME + ($inquirySkuDesc == null ? 43 : $inquirySkuDesc.hashCode());
        final Object $measureUnit = this.getMeasureUnit();
        result = result * PRIME + ($measureUnit == null ? 43 : $measureUnit.hashCode());
        final Object $predictPurchaseQuantity = this.getPredictPurchaseQuantity();
        result = result * PRIME + ($predictPurchaseQuantity == null ? 43 : $predictPurchaseQuantity.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $isChosen = this.getIsChosen();
        // The chosen flag and its string form both feed the hash, in the same order as in equals.
        result = result * PRIME + ($isChosen == null ? 43 : $isChosen.hashCode());
        final Object $isChosenStr = this.getIsChosenStr();
        result = result * PRIME + ($isChosenStr == null ? 43 : $isChosenStr.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null. BigDecimal values print through their toString,
        // which may use exponent notation such as 1E+3 for some scales. Supplier names and
        // descriptions are included in full.
        return "NsbdInquirySupplierQuoteItemInfoBO(supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", quoteItemId=" + this.getQuoteItemId() + ", quoteId=" + this.getQuoteId() + ", quoteIncTaxPrice=" + this.getQuoteIncTaxPrice() + ", quoteTotalIncTaxPrice=" + this.getQuoteTotalIncTaxPrice() + ", quoteExcTaxPrice=" + this.getQuoteExcTaxPrice() + ", quoteTotalExcTaxPrice=" + this.getQuoteTotalExcTaxPrice() + ", quoteDesc=" + this.getQuoteDesc() + ", savingRate=" + this.getSavingRate() + ", isMinPrice=" + this.getIsMinPrice() + ", inquirySkuId=" + this.getInquirySkuId() + ", inquirySkuName=" + this.getInquirySkuName() + ", inquirySkuDesc=" + this.getInquirySkuDesc() + ", measureUnit=" + this.getMeasureUnit() + ", predictPurchaseQuantity=" + this.getPredictPurchaseQuantity() + ", taxRate=" + this.getTaxRate() + ", isChosen=" + this.getIsChosen() + ", isChosenStr=" + this.getIsChosenStr() + ")";
    }
}
