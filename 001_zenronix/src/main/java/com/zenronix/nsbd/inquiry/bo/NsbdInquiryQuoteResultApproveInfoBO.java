/*
 * Holds one row of approval-list data as eighteen independent nullable fields, set and read
 * through plain accessors that neither validate nor derive one value from another. Several values
 * come in pairs of a raw value and a display string: purchase form, create time, finish tag and
 * deal result. Nothing keeps a pair in step, so callers must fill both halves. Equality, hashing
 * and the text form all read every field through its getter in the same declared order, so two
 * objects are equal exactly when all eighteen values match, with nulls matching nulls.
 */
package com.zenronix.nsbd.inquiry.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @Description 寻源单审批信息BO
 */
public class NsbdInquiryQuoteResultApproveInfoBO implements Serializable {

    /**
     * Fixed stream identifier for Java serialization: keeping it unchanged lets compatible class
     * changes still read older streams, while changing it makes deserializing data written under
     * the old value fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1321385411146939288L;

    /**
     * 寻源ID
     */
    private Long inquiryId;

    /**
     * 寻源单号
     */
    private String inquiryNo;

    /**
     * 寻源名称
     */
    private String inquiryName;

    /**
     * 采购方式
     */
    private Integer purchaseForm;

    /**
     * 采购方式描述
     */
    private String purchaseFormStr;

    /**
     * 预计总金额
     */
    private BigDecimal predictTotalPrice;

    /**
     * 截标时间
     */
    private Date quoteEndTime;

    /**
     * 买方id
     */
    private Long purchaseCompanyId;

    /**
     * 买方名称
     */
    private String purchaseCompanyName;

    /**
     * 买方联系人
     */
    private String contactName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建时间
     */
    private String createTimeStr;

    /**
     * 任务id
     */
    private String taskInstId;

    /**
     * 流程id
     */
    private String procInstId;

    /**
     * 结果类型
     */
    private Integer finishTag;

    /**
     * 结果类型描述
     */
    private String finishTagStr;

    /**
     * 审批处理结果
     */
    private String dealResult;

    /**
     * 审批处理结果描述
     */
    private String dealResultStr;

    /**
     * Each getter returns the field as stored, with no default for null; equals, hashCode and
     * toString go through these getters rather than the fields, so a subclass overriding one also
     * changes how this object compares and prints.
     */
    public Long getInquiryId() {
        return inquiryId;
    }

    public String getInquiryNo() {
        return inquiryNo;
    }

    public String getInquiryName() {
        return inquiryName;
    }

    /**
     * Integer code kept apart from purchaseFormStr; no code here derives the string from the
     * number, so the two agree only if the caller sets both.
     */
    public Integer getPurchaseForm() {
        return purchaseForm;
    }

    public String getPurchaseFormStr() {
        return purchaseFormStr;
    }

    public BigDecimal getPredictTotalPrice() {
        return predictTotalPrice;
    }

    /**
     * Returns the very Date instance held in the field, so a caller that modifies it modifies this
     * object too, including its hash code.
     */
    public Date getQuoteEndTime() {
        return quoteEndTime;
    }

    public Long getPurchaseCompanyId() {
        return purchaseCompanyId;
    }

    public String getPurchaseCompanyName() {
        return purchaseCompanyName;
    }

    public String getContactName() {
        return contactName;
    }

    /**
     * createTime and createTimeStr are independent: setting the Date leaves the string untouched,
     * and each takes part in equals on its own.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getTaskInstId() {
        return taskInstId;
    }

    public String getProcInstId() {
        return procInstId;
    }

    /**
     * Integer result type with its text kept separately in finishTagStr; null is a legal value and
     * hashes as 43.
     */
    public Integer getFinishTag() {
        return finishTag;
    }

    public String getFinishTagStr() {
        return finishTagStr;
    }

    /**
     * Unlike purchaseForm and finishTag, the processing result is held as a String, so comparisons
     * are case- and whitespace-sensitive through String.equals.
     */
    public String getDealResult() {
        return dealResult;
    }

    public String getDealResultStr() {
        return dealResultStr;
    }

    public void setInquiryId(final Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setInquiryNo(final String inquiryNo) {
        this.inquiryNo = inquiryNo;
    }

    public void setInquiryName(final String inquiryName) {
        this.inquiryName = inquiryName;
    }

    /**
     * Sets only the numeric code; call setPurchaseFormStr as well, otherwise the old description
     * stays and an object with code 2 and stale text no longer equals one built with the matching
     * text.
     */
    public void setPurchaseForm(final Integer purchaseForm) {
        this.purchaseForm = purchaseForm;
    }

    public void setPurchaseFormStr(final String purchaseFormStr) {
        this.purchaseFormStr = purchaseFormStr;
    }

    /**
     * Stored as given; because BigDecimal.equals compares scale, a price set as 100.0 and one set
     * as 100.00 make otherwise identical objects unequal, while compareTo would call them equal.
     */
    public void setPredictTotalPrice(final BigDecimal predictTotalPrice) {
        this.predictTotalPrice = predictTotalPrice;
    }

    /**
     * Keeps the caller's Date reference; changing that Date afterwards changes quoteEndTime here
     * and shifts hashCode, so an instance already held in a hash-based collection would then sit
     * under an outdated hash.
     */
    public void setQuoteEndTime(final Date quoteEndTime) {
        this.quoteEndTime = quoteEndTime;
    }

    public void setPurchaseCompanyId(final Long purchaseCompanyId) {
        this.purchaseCompanyId = purchaseCompanyId;
    }

    public void setPurchaseCompanyName(final String purchaseCompanyName) {
        this.purchaseCompanyName = purchaseCompanyName;
    }

    public void setContactName(final String contactName) {
        this.contactName = contactName;
    }

    /**
     * Stores the Date only; createTimeStr is not refreshed, so format and set it separately when
     * both are shown.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStr(final String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setTaskInstId(final String taskInstId) {
        this.taskInstId = taskInstId;
    }

    public void setProcInstId(final String procInstId) {
        this.procInstId = procInstId;
    }

    /**
     * Sets the code alone; finishTagStr keeps its previous text until setFinishTagStr is called.
     */
    public void setFinishTag(final Integer finishTag) {
        this.finishTag = finishTag;
    }

    public void setFinishTagStr(final String finishTagStr) {
        this.finishTagStr = finishTagStr;
    }

    public void setDealResult(final String dealResult) {
        this.dealResult = dealResult;
    }

    public void setDealResultStr(final String dealResultStr) {
        this.dealResultStr = dealResultStr;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object always equals itself, skipping the eighteen field checks.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException; objects of unrelated types are rejected the same way.
        if (!(o instanceof NsbdInquiryQuoteResultApproveInfoBO)) return false;
        final NsbdInquiryQuoteResultApproveInfoBO other = (NsbdInquiryQuoteResultApproveInfoBO)o;
        // Asks the other side whether it accepts this class, so a subclass that overrides canEqual
        // can refuse equality with a plain instance and keep equals symmetric in both directions.
        if (!other.canEqual((Object)this)) return false;
        final Object this$inquiryId = this.getInquiryId();
        final Object other$inquiryId = other.getInquiryId();
        // Null-safe pattern repeated for each field: both null counts as a match, exactly one null
        // is a mismatch, otherwise the value's own equals decides; the first mismatch returns
        // false immediately.
        if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId)) return false;
        final Object this$inquiryNo = this.getInquiryNo();
        final Object other$inquiryNo = other.getInquiryNo();
        if (this$inquiryNo == null ? other$inquiryNo != null : !this$inquiryNo.equals(other$inquiryNo)) return false;
        final Object this$inquiryName = this.getInquiryName();
        final Object other$inquiryName = other.getInquiryName();
        if (this$inquiryName == null ? other$inquiryName != null : !this$inquiryName.equals(other$inquiryName))
            return false;
        final Object this$purchaseForm = this.getPurchaseForm();
        final Object other$purchaseForm = other.getPurchaseForm();
        if (this$purchaseForm == null ? other$purchaseForm != null : !this$purchaseForm.equals(other$purchaseForm))
            return false;
        final Object this$purchaseFormStr = this.getPurchaseFormStr();
        final Object other$purchaseFormStr = other.getPurchaseFormStr();
        if (this$purchaseFormStr == null ? other$purchaseFormStr != null : !this$purchaseFormStr.equals(other$purchaseFormStr))
            return false;
        final Object this$predictTotalPrice = this.getPredictTotalPrice();
        final Object other$predictTotalPrice = other.getPredictTotalPrice();
        // BigDecimal.equals compares value and scale, so 1.5 and 1.50 differ here.
        if (this$predictTotalPrice == null ? other$predictTotalPrice != null : !this$predictTotalPrice.equals(other$predictTotalPrice))
            return false;
        final Object this$quoteEndTime = this.getQuoteEndTime();
        final Object other$quoteEndTime = other.getQuoteEndTime();
        // Date.equals compares the millisecond instants, so two Date objects for the same moment
        // match even if created separately.
        if (this$quoteEndTime == null ? other$quoteEndTime != null : !this$quoteEndTime.equals(other$quoteEndTime))
            return false;
        final Object this$purchaseCompanyId = this.getPurchaseCompanyId();
        final Object other$purchaseCompanyId = other.getPurchaseCompanyId();
        if (this$purchaseCompanyId == null ? other$purchaseCompanyId != null : !this$purchaseCompanyId.equals(other$purchaseCompanyId))
            return false;
        final Object this$purchaseCompanyName = this.getPurchaseCompanyName();
        final Object other$purchaseCompanyName = other.getPurchaseCompanyName();
        if (this$purchaseCompanyName == null ? other$purchaseCompanyName != null : !this$purchaseCompanyName.equals(other$purchaseCompanyName))
            return false;
        final Object this$contactName = this.getContactName();
        final Object other$contactName = other.getContactName();
        if (this$contactName == null ? other$contactName != null : !this$contactName.equals(other$contactName))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createTimeStr = this.getCreateTimeStr();
        final Object other$createTimeStr = other.getCreateTimeStr();
        if (this$createTimeStr == null ? other$createTimeStr != null : !this$createTimeStr.equals(other$createTimeStr))
            return false;
        final Object this$taskInstId = this.getTaskInstId();
        final Object other$taskInstId = other.getTaskInstId();
        if (this$taskInstId == null ? other$taskInstId != null : !this$taskInstId.equals(other$taskInstId))
            return false;
        final Object this$procInstId = this.getProcInstId();
        final Object other$procInstId = other.getProcInstId();
        if (this$procInstId == null ? other$procInstId != null : !this$procInstId.equals(other$procInstId))
            return false;
        final Object this$finishTag = this.getFinishTag();
        final Object other$finishTag = other.getFinishTag();
        if (this$finishTag == null ? other$finishTag != null : !this$finishTag.equals(other$finishTag))
            return false;
        final Object this$finishTagStr = this.getFinishTagStr();
        final Object other$finishTagStr = other.getFinishTagStr();
        if (this$finishTagStr == null ? other$finishTagStr != null : !this$finishTagStr.equals(other$finishTagStr))
            return false;
        final Object this$dealResult = this.getDealResult();
        final Object other$dealResult = other.getDealResult();
        if (this$dealResult == null ? other$dealResult != null : !this$dealResult.equals(other$dealResult))
            return false;
        final Object this$dealResultStr = this.getDealResultStr();
        final Object other$dealResultStr = other.getDealResultStr();
        if (this$dealResultStr == null ? other$dealResultStr != null : !this$dealResultStr.equals(other$dealResultStr))
            return false;
        // Reached only when all eighteen field pairs matched.
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass; a subclass adding its own fields would
     * override this to return true only for its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquiryQuoteResultApproveInfoBO;
    }

    @Override
    public int hashCode() {
        // Multiplier applied before each field is added, so the same values placed in a different
        // field order give a different hash.
        final int PRIME = 59;
        // Seed for the chain: with inquiryId and inquiryNo both null the result is 1*59+43=102
        // after the first step and 102*59+43=6061 after the second, and so on through the
        // remaining fields.
        int result = 1;
        final Object $inquiryId = this.getInquiryId();
        // Null fields contribute the constant 43 instead of a hash; for inquiryId = 7 the Long
        // hash is 7, giving 1*59+7=66 at this step.
        result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
        final Object $inquiryNo = this.getInquiryNo();
        result = result * PRIME + ($inquiryNo == null ? 43 : $inquiryNo.hashCode());
        final Object $inquiryName = this.getInquiryName();
        result = result * PRIME + ($inquiryName == null ? 43 : $inquiryName.hashCode());
        final Object $purchaseForm = this.getPurchaseForm();
        result = result * PRIME + ($purchaseForm == null ? 43 : $purchaseForm.hashCode());
        final Object $purchaseFormStr = this.getPurchaseFormStr();
        result = result * PRIME + ($purchaseFormStr == null ? 43 : $purchaseFormStr.hashCode());
        final Object $predictTotalPrice = this.getPredictTotalPrice();
        // BigDecimal.hashCode depends on scale just as its equals does, so equal objects still get
        // equal hashes.
        result = result * PRIME + ($predictTotalPrice == null ? 43 : $predictTotalPrice.hashCode());
        final Object $quoteEndTime = this.getQuoteEndTime();
        result = result * PRIME + ($quoteEndTime == null ? 43 : $quoteEndTime.hashCode());
        final Object $purchaseCompanyId = this.getPurchaseCompanyId();
        result = result * PRIME + ($purchaseCompanyId == null ? 43 : $purchaseCompanyId.hashCode());
        final Object $purchaseCompanyName = this.getPurchaseCompanyName();
        result = result * PRIME + ($purchaseCompanyName == null ? 43 : $purchaseCompanyName.hashCode());
        final Object $contactName = this.getContactName();
        result = result * PRIME + ($contactName == null ? 43 : $contactName.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStr = this.getCreateTimeStr();
        result = result * PRIME + ($createTimeStr == null ? 43 : $createTimeStr.hashCode());
        final Object $taskInstId = this.getTaskInstId();
        result = result * PRIME + ($taskInstId == null ? 43 : $taskInstId.hashCode());
        final Object $procInstId = this.getProcInstId();
        result = result * PRIME + ($procInstId == null ? 43 : $procInstId.hashCode());
        final Object $finishTag = this.getFinishTag();
        result = result * PRIME + ($finishTag == null ? 43 : $finishTag.hashCode());
        final Object $finishTagStr = this.getFinishTagStr();
        result = result * PRIME + ($finishTagStr == null ? 43 : $finishTagStr.hashCode());
        final Object $dealResult = this.getDealResult();
        result = result * PRIME + ($dealResult == null ? 43 : $dealResult.hashCode());
        final Object $dealResultStr = this.getDealResultStr();
        result = result * PRIME + ($dealResultStr == null ? 43 : $dealResultStr.hashCode());
        // The int multiplications overflow and wrap silently across eighteen steps; the value can
        // be negative, which hash-based collections accept.
        return result;
    }

    @Override
    public String toString() {
        // Builds the text from the getters in field order; null values appear as the word null,
        // and Date values use Date.toString in the JVM default time zone.
        return "NsbdInquiryQuoteResultApproveInfoBO(" +
                "inquiryId=" + this.getInquiryId() +
                ", inquiryNo=" + this.getInquiryNo() +
                ", inquiryName=" + this.getInquiryName() +
                ", purchaseForm=" + this.getPurchaseForm() +
                ", purchaseFormStr=" + this.getPurchaseFormStr() +
                ", predictTotalPrice=" + this.getPredictTotalPrice() +
                ", quoteEndTime=" + this.getQuoteEndTime() +
                ", purchaseCompanyId=" + this.getPurchaseCompanyId() +
                ", purchaseCompanyName=" + this.getPurchaseCompanyName() +
                ", contactName=" + this.getContactName() +
                ", createTime=" + this.getCreateTime() +
                ", createTimeStr=" + this.getCreateTimeStr() +
                ", taskInstId=" + this.getTaskInstId() +
                ", procInstId=" + this.getProcInstId() +
                ", finishTag=" + this.getFinishTag() +
                ", finishTagStr=" + this.getFinishTagStr() +
                ", dealResult=" + this.getDealResult() +
                ", dealResultStr=" + this.getDealResultStr() +
                ")";
    }
}
