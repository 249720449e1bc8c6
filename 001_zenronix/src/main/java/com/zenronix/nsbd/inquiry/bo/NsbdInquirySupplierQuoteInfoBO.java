/*
 * Holds one supplier's quote on an inquiry as a plain mutable value: totals with and without tax,
 * quote rounds, status and flag codes, times, cancellation data, item rows and attached files.
 * Each field is written and read only through its paired setter and getter. Nothing here
 * validates, defaults or derives a value, so every field stays null until a caller sets it. Each
 * integer code has a companion String field named with a Str suffix, which callers must fill
 * themselves. equals, hashCode and toString walk the same 21 fields in the same order, reading
 * each through its getter.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.core.dictionary.annotation.DictField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable, so serializing an instance succeeds only when the lists stored in rows
 * and files, and every element in them, are serializable too.
 */
public class NsbdInquirySupplierQuoteInfoBO implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 6930948299540567999L;
    /**
     * 报价id
     */
    private Long quoteId;
    /**
     * 供应商id
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 报价总金额
     */
    private BigDecimal quoteTotalAmount;
    /**
     * 报价总不含税金额
     */
    private BigDecimal quoteTotalExcTaxAmount;
    /**
     * 当前报价轮次
     */
    private Integer currentQuoteTurn;
    /**
     * 报价状态
     */
    @DictField(busiCenter="UCC", pCode="INQUIRY_SUPPLIER_QUOTE_ITEM_QUOTE")
    private Integer quoteStatus;

    /**
     * Text form of quoteStatus. No code in this class reads quoteStatus to fill it, so it stays
     * null unless setQuoteStatusStr is called, and it can disagree with the code if only one of
     * the two is updated.
     */
    private String quoteStatusStr;
    /**
     * 报价时间
     */
    private Date quoteTime;
    /**
     * 是否中标
     */
    private Integer isChosen;

    /**
     * Text form of isChosen, stored independently of it; calling setIsChosen alone leaves this
     * value unchanged.
     */
    private String isChosenStr;
    /**
     * 是否最低报价
     */
    private Integer isMinPrice;

    /**
     * Text form of isMinPrice, kept separately. Both fields take part in equals, so two quotes
     * with the same flag but different text compare unequal.
     */
    private String isMinPriceStr;

    /**
     * 报价明细行
     */
    private List<NsbdInquirySupplierQuoteItemInfoBO> rows;

    /**
     * 文件列表
     */
    private List<NsbdInquiryFileInfoBO> files;

    /**
     * 取消报价时间
     */
    private Date cancelTime;

    /**
     * 取消报价理由
     */
    private String cancelQuoteReason;

    /**
     * 是否参与报价
     */
    private Integer isQuote;

    /**
     * Text form of isQuote, filled only through setIsQuoteStr.
     */
    private String isQuoteStr;

    /**
     * 供应商报价轮次
     */
    private Integer supplierQuoteTurn;

    /**
     * 供应商报价截止时间
     */
    private Date supplierQuoteEndTime;

    /**
     * Returns null when the id was never set. equals, hashCode and toString read fields through
     * these getters, so a subclass that overrides a getter also changes those results.
     */
    public Long getQuoteId() {
        return this.quoteId;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    public BigDecimal getQuoteTotalAmount() {
        return this.quoteTotalAmount;
    }

    public BigDecimal getQuoteTotalExcTaxAmount() {
        return this.quoteTotalExcTaxAmount;
    }

    /**
     * Stored apart from supplierQuoteTurn; nothing in this class compares the two rounds or keeps
     * them in step.
     */
    public Integer getCurrentQuoteTurn() {
        return this.currentQuoteTurn;
    }

    public Integer getQuoteStatus() {
        return this.quoteStatus;
    }

    public String getQuoteStatusStr() {
        return this.quoteStatusStr;
    }

    public Date getQuoteTime() {
        return this.quoteTime;
    }

    public Integer getIsChosen() {
        return this.isChosen;
    }

    public String getIsChosenStr() {
        return this.isChosenStr;
    }

    public Integer getIsMinPrice() {
        return this.isMinPrice;
    }

    public String getIsMinPriceStr() {
        return this.isMinPriceStr;
    }

    /**
     * Returns the list held in the field, not a copy, so adding or removing rows through it
     * changes this object's equals and hashCode results.
     */
    public List<NsbdInquirySupplierQuoteItemInfoBO> getRows() {
        return this.rows;
    }

    public List<NsbdInquiryFileInfoBO> getFiles() {
        return this.files;
    }

    public Date getCancelTime() {
        return this.cancelTime;
    }

    public String getCancelQuoteReason() {
        return this.cancelQuoteReason;
    }

    public Integer getIsQuote() {
        return this.isQuote;
    }

    public String getIsQuoteStr() {
        return this.isQuoteStr;
    }

    public Integer getSupplierQuoteTurn() {
        return this.supplierQuoteTurn;
    }

    public Date getSupplierQuoteEndTime() {
        return this.supplierQuoteEndTime;
    }

    /**
     * Setters store the argument without checks; passing null is accepted and simply clears the
     * field.
     */
    public void setQuoteId(final Long quoteId) {
        this.quoteId = quoteId;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * The BigDecimal keeps the scale it arrives with, and BigDecimal.equals compares scale. So
     * 10.0 and 10.00 make two otherwise identical quotes unequal, and they also hash differently.
     */
    public void setQuoteTotalAmount(final BigDecimal quoteTotalAmount) {
        this.quoteTotalAmount = quoteTotalAmount;
    }

    public void setQuoteTotalExcTaxAmount(final BigDecimal quoteTotalExcTaxAmount) {
        this.quoteTotalExcTaxAmount = quoteTotalExcTaxAmount;
    }

    public void setCurrentQuoteTurn(final Integer currentQuoteTurn) {
        this.currentQuoteTurn = currentQuoteTurn;
    }

    /**
     * Accepts any Integer; this class does not check the value against the dictionary named on the
     * field.
     */
    public void setQuoteStatus(final Integer quoteStatus) {
        this.quoteStatus = quoteStatus;
    }

    public void setQuoteStatusStr(final String quoteStatusStr) {
        this.quoteStatusStr = quoteStatusStr;
    }

    public void setQuoteTime(final Date quoteTime) {
        this.quoteTime = quoteTime;
    }

    public void setIsChosen(final Integer isChosen) {
        this.isChosen = isChosen;
    }

    public void setIsChosenStr(final String isChosenStr) {
        this.isChosenStr = isChosenStr;
    }

    public void setIsMinPrice(final Integer isMinPrice) {
        this.isMinPrice = isMinPrice;
    }

    public void setIsMinPriceStr(final String isMinPriceStr) {
        this.isMinPriceStr = isMinPriceStr;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list also show up
     * in this object.
     */
    public void setRows(final List<NsbdInquirySupplierQuoteItemInfoBO> rows) {
        this.rows = rows;
    }

    public void setFiles(final List<NsbdInquiryFileInfoBO> files) {
        this.files = files;
    }

    public void setCancelTime(final Date cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCancelQuoteReason(final String cancelQuoteReason) {
        this.cancelQuoteReason = cancelQuoteReason;
    }

    public void setIsQuote(final Integer isQuote) {
        this.isQuote = isQuote;
    }

    public void setIsQuoteStr(final String isQuoteStr) {
        this.isQuoteStr = isQuoteStr;
    }

    /**
     * Stored independently of currentQuoteTurn; setting one never updates the other.
     */
    public void setSupplierQuoteTurn(final Integer supplierQuoteTurn) {
        this.supplierQuoteTurn = supplierQuoteTurn;
    }

    public void setSupplierQuoteEndTime(final Date supplierQuoteEndTime) {
        this.supplierQuoteEndTime = supplierQuoteEndTime;
    }

    /**
     * Compares all 21 fields after identity, type and canEqual checks. Each pair matches when both
     * sides are null, or when this side's equals returns true. The first mismatch returns false at
     * once.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(o instanceof NsbdInquirySupplierQuoteInfoBO)) {
            return false;
        }
        final NsbdInquirySupplierQuoteInfoBO other = (NsbdInquirySupplierQuoteInfoBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type makes a parent instance and a subclass instance unequal in both
        // directions, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$quoteId = this.getQuoteId();
        final Object other$quoteId = other.getQuoteId();
        // Null-safe pattern repeated for every field below: null matches only null, otherwise the
        // field's own equals decides. For example, two separate Long objects both holding 5 match.
        if (this$quoteId == null ? other$quoteId != null : !this$quoteId.equals(other$quoteId)) {
            return false;
        }
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) {
            return false;
        }
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName)) {
            return false;
        }
        final Object this$quoteTotalAmount = this.getQuoteTotalAmount();
        final Object other$quoteTotalAmount = other.getQuoteTotalAmount();
        // Same check for the taxed total. Because of BigDecimal scale, 100 and 100.00 fail here
        // even though they are numerically equal.
        if (this$quoteTotalAmount == null ? other$quoteTotalAmount != null
                : !this$quoteTotalAmount.equals(other$quoteTotalAmount)) {
            return false;
        }
        final Object this$quoteTotalExcTaxAmount = this.getQuoteTotalExcTaxAmount();
        final Object other$quoteTotalExcTaxAmount = other.getQuoteTotalExcTaxAmount();
        if (this$quoteTotalExcTaxAmount == null ? other$quoteTotalExcTaxAmount != null
                : !this$quoteTotalExcTaxAmount.equals(other$quoteTotalExcTaxAmount)) {
            return false;
        }
        final Object this$currentQuoteTurn = this.getCurrentQuoteTurn();
        final Object other$currentQuoteTurn = other.getCurrentQuoteTurn();
        if (this$currentQuoteTurn == null ? other$currentQuoteTurn != null : !this$currentQuoteTurn.equals(other$currentQuoteTurn)) {
            return false;
        }
        final Object this$quoteStatus = this.getQuoteStatus();
        final Object other$quoteStatus = other.getQuoteStatus();
        if (this$quoteStatus == null ? other$quoteStatus != null : !this$quoteStatus.equals(other$quoteStatus)) {
            return false;
        }
        final Object this$quoteStatusStr = this.getQuoteStatusStr();
        final Object other$quoteStatusStr = other.getQuoteStatusStr();
        if (this$quoteStatusStr == null ? other$quoteStatusStr != null : !this$quoteStatusStr.equals(other$quoteStatusStr)) {
            return false;
        }
        // Date equality compares the exact millisecond instant, so two times that differ only in
        // milliseconds compare unequal.
        final Object this$quoteTime = this.getQuoteTime();
        final Object other$quoteTime = other.getQuoteTime();
        if (this$quoteTime == null ? other$quoteTime != null : !this$quoteTime.equals(other$quoteTime)) {
            return false;
        }
        final Object this$isChosen = this.getIsChosen();
        final Object other$isChosen = other.getIsChosen();
        if (this$isChosen == null ? other$isChosen != null : !this$isChosen.equals(other$isChosen)) {
            return false;
        }
        final Object this$isChosenStr = this.getIsChosenStr();
        final Object other$isChosenStr = other.getIsChosenStr();
        if (this$isChosenStr == null ? other$isChosenStr != null : !this$isChosenStr.equals(other$isChosenStr)) {
            return false;
        }
        final Object this$isMinPrice = this.getIsMinPrice();
        final Object other$isMinPrice = other.getIsMinPrice();
        if (this$isMinPrice == null ? other$isMinPrice != null : !this$isMinPrice.equals(other$isMinPrice)) {
            return false;
        }
        final Object this$isMinPriceStr = this.getIsMinPriceStr();
        final Object other$isMinPriceStr = other.getIsMinPriceStr();
        if (this$isMinPriceStr == null ? other$isMinPriceStr != null : !this$isMinPriceStr.equals(other$isMinPriceStr)) {
            return false;
        }
        // List equality goes element by element in order, so the same rows in a different order
        // make the quotes unequal. The result also rests on the row type's own equals.
        final Object this$rows = this.getRows();
        final Object other$rows = other.getRows();
        if (this$rows == null ? other$rows != null : !this$rows.equals(other$rows)) {
            return false;
        }
        final Object this$files = this.getFiles();
        final Object other$files = other.getFiles();
        if (this$files == null ? other$files != null : !this$files.equals(other$files)) {
            return false;
        }
        final Object this$cancelTime = this.getCancelTime();
        final Object other$cancelTime = other.getCancelTime();
        if (this$cancelTime == null ? other$cancelTime != null : !this$cancelTime.equals(other$cancelTime)) {
            return false;
        }
        final Object this$cancelQuoteReason = this.getCancelQuoteReason();
        final Object other$cancelQuoteReason = other.getCancelQuoteReason();
        if (this$cancelQuoteReason == null ? other$cancelQuoteReason != null
                : !this$cancelQuoteReason.equals(other$cancelQuoteReason)) {
            return false;
        }
        final Object this$isQuote = this.getIsQuote();
        final Object other$isQuote = other.getIsQuote();
        if (this$isQuote == null ? other$isQuote != null : !this$isQuote.equals(other$isQuote)) {
            return false;
        }
        final Object this$isQuoteStr = this.getIsQuoteStr();
        final Object other$isQuoteStr = other.getIsQuoteStr();
        if (this$isQuoteStr == null ? other$isQuoteStr != null : !this$isQuoteStr.equals(other$isQuoteStr)) {
            return false;
        }
        final Object this$supplierQuoteTurn = this.getSupplierQuoteTurn();
        final Object other$supplierQuoteTurn = other.getSupplierQuoteTurn();
        if (this$supplierQuoteTurn == null ? other$supplierQuoteTurn != null : !this$supplierQuoteTurn.equals(other$supplierQuoteTurn)) {
            return false;
        }
        final Object this$supplierQuoteEndTime = this.getSupplierQuoteEndTime();
        final Object other$supplierQuoteEndTime = other.getSupplierQuoteEndTime();
        if (this$supplierQuoteEndTime == null ? other$supplierQuoteEndTime != null
                : !this$supplierQuoteEndTime.equals(other$supplierQuoteEndTime)) {
            return false;
        }
        // Reached only when every one of the 21 field checks has passed.
        return true;
    }

    /**
     * Hook that lets subclasses narrow equality; this version accepts any instance of this class
     * or of a subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquirySupplierQuoteInfoBO;
    }

    /**
     * Uses the same 21 fields as equals, so equal objects produce equal hashes. Changing any field
     * after the object is used as a HashSet element or HashMap key leaves it filed under its old
     * hash, where lookups no longer find it.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running total by 59 and adds the field's hash, or 43 when the
        // field is null. Int overflow wraps silently, which only scrambles the value further and
        // is harmless for hashing.
        final int PRIME = 59;
        // Worked start: with quoteId and supplierId both null, result goes from 1 to 1*59+43 =
        // 102, then to 102*59+43 = 6061.
        int result = 1;
        final Object $quoteId = this.getQuoteId();
        result = result * PRIME + ($quoteId == null ? 43 : $quoteId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $quoteTotalAmount = this.getQuoteTotalAmount();
        result = result * PRIME + ($quoteTotalAmount == null ? 43 : $quoteTotalAmount.hashCode());
        final Object $quoteTotalExcTaxAmount = this.getQuoteTotalExcTaxAmount();
        result = result * PRIME + ($quoteTotalExcTaxAmount == null ? 43 : $quoteTotalExcTaxAmount.hashCode());
        final Object $currentQuoteTurn = this.getCurrentQuoteTurn();
        result = result * PRIME + ($currentQuoteTurn == null ? 43 : $currentQuoteTurn.hashCode());
        final Object $quoteStatus = this.getQuoteStatus();
        result = result * PRIME + ($quoteStatus == null ? 43 : $quoteStatus.hashCode());
        final Object $quoteStatusStr = this.getQuoteStatusStr();
        result = result * PRIME + ($quoteStatusStr == null ? 43 : $quoteStatusStr.hashCode());
        final Object $quoteTime = this.getQuoteTime();
        result = result * PRIME + ($quoteTime == null ? 43 : $quoteTime.hashCode());
        final Object $isChosen = this.getIsChosen();
        result = result * PRIME + ($isChosen == null ? 43 : $isChosen.hashCode());
        final Object $isChosenStr = this.getIsChosenStr();
        result = result * PRIME + ($isChosenStr == null ? 43 : $isChosenStr.hashCode());
        final Object $isMinPrice = this.getIsMinPrice();
        result = result * PRIME + ($isMinPrice == null ? 43 : $isMinPrice.hashCode());
        final Object $isMinPriceStr = this.getIsMinPriceStr();
        result = result * PRIME + ($isMinPriceStr == null ? 43 : $isMinPriceStr.hashCode());
        final Object $rows = this.getRows();
        // A List's hash is built from each element's hash in order, so reordering rows changes
        // this contribution as well.
        result = result * PRIME + ($rows == null ? 43 : $rows.hashCode());
        final Object $files = this.getFiles();
        result = result * PRIME + ($files == null ? 43 : $files.hashCode());
        final Object $cancelTime = this.getCancelTime();
        result = result * PRIME + ($cancelTime == null ? 43 : $cancelTime.hashCode());
        final Object $cancelQuoteReason = this.getCancelQuoteReason();
        result = result * PRIME + ($cancelQuoteReason == null ? 43 : $cancelQuoteReason.hashCode());
        final Object $isQuote = this.getIsQuote();
        result = result * PRIME + ($isQuote == null ? 43 : $isQuote.hashCode());
        final Object $isQuoteStr = this.getIsQuoteStr();
        result = result * PRIME + ($isQuoteStr == null ? 43 : $isQuoteStr.hashCode());
        final Object $supplierQuoteTurn = this.getSupplierQuoteTurn();
        result = result * PRIME + ($supplierQuoteTurn == null ? 43 : $supplierQuoteTurn.hashCode());
        final Object $supplierQuoteEndTime = this.getSupplierQuoteEndTime();
        result = result * PRIME + ($supplierQuoteEndTime == null ? 43 : $supplierQuoteEndTime.hashCode());
        // An all-null instance still yields one fixed value, because null fields feed in 43
        // instead of being skipped.
        return result;
    }

    /**
     * Lists every field as name=value in declaration order; string concatenation prints null
     * fields as the word null.
     */
    @Override
    public String toString() {
        // rows and files print through their own toString, so the output grows with the number of
        // rows and files. The cancel reason and supplier name appear in full.
        return "NsbdInquirySupplierQuoteInfoBO(quoteId=" + this.getQuoteId() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", quoteTotalAmount=" + this.getQuoteTotalAmount() + ", quoteTotalExcTaxAmount=" + this.getQuoteTotalExcTaxAmount() + ", currentQuoteTurn=" + this.getCurrentQuoteTurn() + ", quoteStatus=" + this.getQuoteStatus() + ", quoteStatusStr=" + this.getQuoteStatusStr() + ", quoteTime=" + this.getQuoteTime() + ", isChosen=" + this.getIsChosen() + ", isChosenStr=" + this.getIsChosenStr() + ", isMinPrice=" + this.getIsMinPrice() + ", isMinPriceStr=" + this.getIsMinPriceStr() + ", rows=" + this.getRows() + ", files=" + this.getFiles() + ", cancelTime=" + this.getCancelTime() + ", cancelQuoteReason=" + this.getCancelQuoteReason() + ", isQuote=" + this.getIsQuote() + ", isQuoteStr=" + this.getIsQuoteStr() + ", supplierQuoteTurn=" + this.getSupplierQuoteTurn() + ", supplierQuoteEndTime=" + this.getSupplierQuoteEndTime() + ")";
    }
}
