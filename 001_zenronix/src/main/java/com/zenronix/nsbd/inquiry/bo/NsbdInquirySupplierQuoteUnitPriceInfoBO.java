/*
 * Gathers, for one inquired item, its name, description, unit, quantity, estimated unit and total
 * prices, tax rate and a ceiling total, along with a list of per-supplier quote entries of type
 * NsbdInquirySupplierQuoteItemInfoBO. The accessors only read and assign fields. The list is held
 * by reference, so whatever list the caller passes in is the one that getQuoteItemInfos later
 * hands back. equals and hashCode reach through that list into every supplier entry, so two
 * instances are equal only when the item data and all nested quotes match, in the same order.
 */
package com.zenronix.nsbd.inquiry.bo;

import java.math.BigDecimal;
import java.util.List;

/**
 * Like its entries, this object is mutable and hashes over its fields. Changing a field here, or a
 * field of any entry in the list, changes its hash while it may be stored in a hash-based
 * collection.
 */
public class NsbdInquirySupplierQuoteUnitPriceInfoBO {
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
     * 预估单价
     */
    private BigDecimal predictPrice;
    /**
     * 预估总价
     */
    private BigDecimal predictTotalPrice;
    /**
     * 税率
     */
    private BigDecimal taxRate;
    /**
     * 最高限价（暂合计）
     */
    private BigDecimal limitPriceTotal;
    /**
     * 每家供应商的各单品报价信息
     */
    private List<NsbdInquirySupplierQuoteItemInfoBO> quoteItemInfos;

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

    public BigDecimal getPredictPrice() {
        return predictPrice;
    }

    public BigDecimal getPredictTotalPrice() {
        return predictTotalPrice;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public BigDecimal getLimitPriceTotal() {
        return limitPriceTotal;
    }

    /**
     * This returns the stored list itself, or null if none was set. Adding to or removing from it
     * changes this object and its equality.
     */
    public List<NsbdInquirySupplierQuoteItemInfoBO> getQuoteItemInfos() {
        return quoteItemInfos;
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

    public void setLimitPriceTotal(final BigDecimal limitPriceTotal) {
        this.limitPriceTotal = limitPriceTotal;
    }

    /**
     * The argument is stored without copying and without a null check. Later changes the caller
     * makes to that list show up here.
     */
    public void setQuoteItemInfos(final List<NsbdInquirySupplierQuoteItemInfoBO> quoteItemInfos) {
        this.quoteItemInfos = quoteItemInfos;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdInquirySupplierQuoteUnitPriceInfoBO)) return false;
        final NsbdInquirySupplierQuoteUnitPriceInfoBO other = (NsbdInquirySupplierQuoteUnitPriceInfoBO) o;
        // This is the symmetric subclass check, mirroring the entry class. A subclass narrowing
        // canEqual makes comparisons with a plain instance false in both directions.
        if (!other.canEqual((Object) this)) return false;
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
        final Object this$predictPrice = this.getPredictPrice();
        final Object other$predictPrice = other.getPredictPrice();
        // The estimated unit price and total price are compared independently. Neither is derived
        // from the quantity, so they can disagree and still be stored.
        if (this$predictPrice == null ? other$predictPrice != null : !this$predictPrice.equals(other$predictPrice))
            return false;
        final Object this$predictTotalPrice = this.getPredictTotalPrice();
        final Object other$predictTotalPrice = other.getPredictTotalPrice();
        if (this$predictTotalPrice == null ? other$predictTotalPrice != null : !this$predictTotalPrice.equals(other$predictTotalPrice))
            return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final Object this$limitPriceTotal = this.getLimitPriceTotal();
        final Object other$limitPriceTotal = other.getLimitPriceTotal();
        // As with the other BigDecimal fields, a ceiling of 100 and one of 100.00 compare unequal
        // because the scales differ.
        if (this$limitPriceTotal == null ? other$limitPriceTotal != null : !this$limitPriceTotal.equals(other$limitPriceTotal))
            return false;
        final Object this$quoteItemInfos = this.getQuoteItemInfos();
        final Object other$quoteItemInfos = other.getQuoteItemInfos();
        // List.equals compares element by element in order through each entry's equals. The same
        // supplier quotes in a different order are unequal, and a null list never equals an empty
        // one.
        if (this$quoteItemInfos == null ? other$quoteItemInfos != null : !this$quoteItemInfos.equals(other$quoteItemInfos))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquirySupplierQuoteUnitPriceInfoBO;
    }

    @Override
    public int hashCode() {
        // This uses the same scheme as the entry class: start at 1, multiply by 59 and add each
        // field's hash, with 43 for null. The list contributes its own hash built from every
        // entry's hash, so the cost grows with the number of supplier quotes.
        final int PRIME = 59;
        int result = 1;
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
        final Object $predictPrice = this.getPredictPrice();
        result = result * PRIME + ($predictPrice == null ? 43 : $predictPrice.hashCode());
        final Object $predictTotalPrice = this.getPredictTotalPrice();
        result = result * PRIME + ($predictTotalPrice == null ? 43 : $predictTotalPrice.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $limitPriceTotal = this.getLimitPriceTotal();
        result = result * PRIME + ($limitPriceTotal == null ? 43 : $limitPriceTotal.hashCode());
        final Object $quoteItemInfos = this.getQuoteItemInfos();
        // A change to any field of any nested entry alters this value. Instances holding live
        // lists are unreliable as hash keys.
        result = result * PRIME + ($quoteItemInfos == null ? 43 : $quoteItemInfos.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, which calls each entry's toString. The output
        // therefore contains every supplier's full quote and grows with the number of suppliers.
        return "NsbdInquirySupplierQuoteUnitPriceInfoBO(inquirySkuId=" + this.getInquirySkuId() + ", inquirySkuName=" + this.getInquirySkuName() + ", inquirySkuDesc=" + this.getInquirySkuDesc() + ", measureUnit=" + this.getMeasureUnit() + ", predictPurchaseQuantity=" + this.getPredictPurchaseQuantity() + ", predictPrice=" + this.getPredictPrice() + ", predictTotalPrice=" + this.getPredictTotalPrice() + ", taxRate=" + this.getTaxRate() + ", limitPriceTotal=" + this.getLimitPriceTotal() + ", quoteItemInfos=" + this.getQuoteItemInfos() + ")";
    }
}
