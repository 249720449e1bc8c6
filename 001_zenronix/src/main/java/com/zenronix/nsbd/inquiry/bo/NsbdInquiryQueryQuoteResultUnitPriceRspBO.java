/*
 * Response for the unit-price quote result query: alongside the base class status fields it
 * carries supplier unit-price rows, winning attachments and reason, a predicted and a deal total,
 * a saving rate, a stop reason and the inquiry notice name and address. The three amounts are
 * BigDecimal values stored as given, with no computing or rounding in this class. Setters store
 * the references passed in, and equals, hashCode and toString walk all nine fields in declaration
 * order, with null counted as its own value.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

import java.math.BigDecimal;
import java.util.List;

public class NsbdInquiryQueryQuoteResultUnitPriceRspBO extends DycBaseSaasRspBO {

    /**
     * Rows use a different element type from the total-price response, so the two responses cannot
     * share row lists.
     */
    private List<NsbdInquirySupplierQuoteUnitPriceInfoBO> rows;
    private List<NsbdInquiryFileInfoBO> chosenFileInfos;
    private String chosenReason;
    /**
     * Amounts are BigDecimal so decimals keep exact values; their scale is part of what equals and
     * hashCode compare.
     */
    private BigDecimal predictTotalPrice;
    private BigDecimal dealTotalPrice;
    /**
     * Held as given; nothing in this class derives it from the two totals.
     */
    private BigDecimal savingRate;
    private String stopReason;
    private String inquiryNoticeName;
    private String inquiryNoticeUrl;

    /**
     * Returns the held list or null, with no empty default, so callers must check for null.
     */
    public List<NsbdInquirySupplierQuoteUnitPriceInfoBO> getRows() {
        return rows;
    }

    public List<NsbdInquiryFileInfoBO> getChosenFileInfos() {
        return chosenFileInfos;
    }

    public String getChosenReason() {
        return chosenReason;
    }

    public BigDecimal getPredictTotalPrice() {
        return predictTotalPrice;
    }

    public BigDecimal getDealTotalPrice() {
        return dealTotalPrice;
    }

    public BigDecimal getSavingRate() {
        return savingRate;
    }

    public String getStopReason() {
        return stopReason;
    }

    public String getInquiryNoticeName() {
        return inquiryNoticeName;
    }

    public String getInquiryNoticeUrl() {
        return inquiryNoticeUrl;
    }

    /**
     * Keeps the caller's list itself; adding rows to it afterwards changes what getRows returns
     * and this object's hash.
     */
    public void setRows(final List<NsbdInquirySupplierQuoteUnitPriceInfoBO> rows) {
        this.rows = rows;
    }

    public void setChosenFileInfos(final List<NsbdInquiryFileInfoBO> chosenFileInfos) {
        this.chosenFileInfos = chosenFileInfos;
    }

    public void setChosenReason(final String chosenReason) {
        this.chosenReason = chosenReason;
    }

    /**
     * No rounding or scale change happens here, so 100 and 100.00 stay distinct values that make
     * two responses unequal.
     */
    public void setPredictTotalPrice(final BigDecimal predictTotalPrice) {
        this.predictTotalPrice = predictTotalPrice;
    }

    public void setDealTotalPrice(final BigDecimal dealTotalPrice) {
        this.dealTotalPrice = dealTotalPrice;
    }

    public void setSavingRate(final BigDecimal savingRate) {
        this.savingRate = savingRate;
    }

    public void setStopReason(final String stopReason) {
        this.stopReason = stopReason;
    }

    public void setInquiryNoticeName(final String inquiryNoticeName) {
        this.inquiryNoticeName = inquiryNoticeName;
    }

    public void setInquiryNoticeUrl(final String inquiryNoticeUrl) {
        this.inquiryNoticeUrl = inquiryNoticeUrl;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdInquiryQueryQuoteResultUnitPriceRspBO)) return false;
        final NsbdInquiryQueryQuoteResultUnitPriceRspBO other = (NsbdInquiryQueryQuoteResultUnitPriceRspBO) o;
        // Consulting canEqual on the other object keeps equality symmetric if a subclass restricts
        // it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$rows = this.getRows();
        final Object other$rows = other.getRows();
        if (this$rows == null ? other$rows != null : !this$rows.equals(other$rows)) return false;
        final Object this$chosenFileInfos = this.getChosenFileInfos();
        final Object other$chosenFileInfos = other.getChosenFileInfos();
        // A null attachment list and an empty one are not equal, since only null matches null.
        if (this$chosenFileInfos == null ? other$chosenFileInfos != null : !this$chosenFileInfos.equals(other$chosenFileInfos))
            return false;
        final Object this$chosenReason = this.getChosenReason();
        final Object other$chosenReason = other.getChosenReason();
        if (this$chosenReason == null ? other$chosenReason != null : !this$chosenReason.equals(other$chosenReason))
            return false;
        final Object this$predictTotalPrice = this.getPredictTotalPrice();
        final Object other$predictTotalPrice = other.getPredictTotalPrice();
        // BigDecimal.equals checks scale as well as value: a predicted total of 100.0 against
        // 100.00 returns false, where compareTo would call them equal.
        if (this$predictTotalPrice == null ? other$predictTotalPrice != null : !this$predictTotalPrice.equals(other$predictTotalPrice))
            return false;
        final Object this$dealTotalPrice = this.getDealTotalPrice();
        final Object other$dealTotalPrice = other.getDealTotalPrice();
        if (this$dealTotalPrice == null ? other$dealTotalPrice != null : !this$dealTotalPrice.equals(other$dealTotalPrice))
            return false;
        final Object this$savingRate = this.getSavingRate();
        final Object other$savingRate = other.getSavingRate();
        // The same scale rule applies to the saving rate, so 0.1 and 0.10 differ here.
        if (this$savingRate == null ? other$savingRate != null : !this$savingRate.equals(other$savingRate))
            return false;
        final Object this$stopReason = this.getStopReason();
        final Object other$stopReason = other.getStopReason();
        if (this$stopReason == null ? other$stopReason != null : !this$stopReason.equals(other$stopReason))
            return false;
        final Object this$inquiryNoticeName = this.getInquiryNoticeName();
        final Object other$inquiryNoticeName = other.getInquiryNoticeName();
        if (this$inquiryNoticeName == null ? other$inquiryNoticeName != null : !this$inquiryNoticeName.equals(other$inquiryNoticeName))
            return false;
        final Object this$inquiryNoticeUrl = this.getInquiryNoticeUrl();
        final Object other$inquiryNoticeUrl = other.getInquiryNoticeUrl();
        if (this$inquiryNoticeUrl == null ? other$inquiryNoticeUrl != null : !this$inquiryNoticeUrl.equals(other$inquiryNoticeUrl))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquiryQueryQuoteResultUnitPriceRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $rows = this.getRows();
        result = result * PRIME + ($rows == null ? 43 : $rows.hashCode());
        final Object $chosenFileInfos = this.getChosenFileInfos();
        result = result * PRIME + ($chosenFileInfos == null ? 43 : $chosenFileInfos.hashCode());
        final Object $chosenReason = this.getChosenReason();
        result = result * PRIME + ($chosenReason == null ? 43 : $chosenReason.hashCode());
        final Object $predictTotalPrice = this.getPredictTotalPrice();
        // BigDecimal hash codes depend on scale too, so 5.0 and 5.00 give different hashes, while
        // equal values with equal scale always hash alike, keeping hashCode in step with equals.
        result = result * PRIME + ($predictTotalPrice == null ? 43 : $predictTotalPrice.hashCode());
        final Object $dealTotalPrice = this.getDealTotalPrice();
        result = result * PRIME + ($dealTotalPrice == null ? 43 : $dealTotalPrice.hashCode());
        final Object $savingRate = this.getSavingRate();
        result = result * PRIME + ($savingRate == null ? 43 : $savingRate.hashCode());
        final Object $stopReason = this.getStopReason();
        result = result * PRIME + ($stopReason == null ? 43 : $stopReason.hashCode());
        final Object $inquiryNoticeName = this.getInquiryNoticeName();
        result = result * PRIME + ($inquiryNoticeName == null ? 43 : $inquiryNoticeName.hashCode());
        final Object $inquiryNoticeUrl = this.getInquiryNoticeUrl();
        // Nine steps of multiply by 59 and add; the int arithmetic wraps silently, so large
        // results can come out negative.
        result = result * PRIME + ($inquiryNoticeUrl == null ? 43 : $inquiryNoticeUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // BigDecimal values print through their toString, which may use exponent notation for some
        // scales, and null fields print as null.
        return "NsbdInquiryQueryQuoteResultUnitPriceRspBO(rows=" + this.getRows() + ", chosenFileInfos=" + this.getChosenFileInfos() + ", chosenReason=" + this.getChosenReason() + ", predictTotalPrice=" + this.getPredictTotalPrice() + ", dealTotalPrice=" + this.getDealTotalPrice() + ", savingRate=" + this.getSavingRate() + ", stopReason=" + this.getStopReason() + ", inquiryNoticeName=" + this.getInquiryNoticeName() + ", inquiryNoticeUrl=" + this.getInquiryNoticeUrl() + ")";
    }
}
