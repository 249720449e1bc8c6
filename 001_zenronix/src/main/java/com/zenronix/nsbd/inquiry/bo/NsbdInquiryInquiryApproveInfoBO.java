/*
 * Carries one inquiry's approval record: the inquiry id, number, name and estimated total, the
 * purchasing company and contact, the submit time, the task and process instance ids, and status
 * codes. Purchase form, finish tag, deal result and create time each come as a raw value plus a
 * separate string field. Each setter writes one field only, so whoever fills the object must set
 * both members of a pair. All seventeen fields feed equals, hashCode and toString in the same
 * order.
 */
package com.zenronix.nsbd.inquiry.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @Description 询价审批信息BO
 */
public class NsbdInquiryInquiryApproveInfoBO implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized forms compatible while it stays unchanged.
     * Changing it makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1321385411146939288L;
    /**
     * 询价单ID
     */
    private Long inquiryId;

    /**
     * 询价单编号
     */
    private String inquiryNo;

    /**
     * 询价单名称
     */
    private String inquiryName;

    /**
     * 预计总金额
     */
    private BigDecimal predictTotalPrice;

    /**
     * 采购单位id
     */
    private Long purchaseCompanyId;

    /**
     * 采购单位
     */
    private String purchaseCompanyName;

    /**
     * 采购联系人
     */
    private String contactName;

    /**
     * 提交审批时间
     */
    private Date createTime;

    /**
     * 提交审批时间 yyyy-MM-dd hh:mm:ss
     */
    private String createTimeStr;

    /**
     * 审批实例ID
     */
    private String taskInstId;

    /**
     * 采购形式 见字典表"PURCHASE_FORM"
     */
    private Integer purchaseForm;

    /**
     * 采购形式 见字典表"PURCHASE_FORM"
     */
    private String purchaseFormStr;

    /**
     * 流程id
     */
    private String procInstId;

    /**
     * 结束标识 0：未结束 1：已结束
     */
    private Integer finishTag;

    /**
     * 结束标识 0：未结束 1：已结束
     */
    private String finishTagStr;

    /**
     * 处理状态 1:通过 2：拒绝 3：处理中
     */
    private String dealResult;

    /**
     * 处理状态 1:通过 2：拒绝 3：处理中
     */
    private String dealResultStr;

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
     * May be null, and nothing here rounds or fixes the scale, so the amount keeps whatever scale
     * the setter received.
     */
    public BigDecimal getPredictTotalPrice() {
        return predictTotalPrice;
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

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Read independently of getCreateTime. Nothing here derives this text from the Date, so the
     * two can disagree if only one was set.
     */
    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getTaskInstId() {
        return taskInstId;
    }

    /**
     * purchaseForm holds the numeric code and purchaseFormStr the text. Neither getter falls back
     * to the other when its own field is null.
     */
    public Integer getPurchaseForm() {
        return purchaseForm;
    }

    public String getPurchaseFormStr() {
        return purchaseFormStr;
    }

    public String getProcInstId() {
        return procInstId;
    }

    /**
     * The Integer can be null, which is distinct from 0. Unboxing a null result to int throws
     * NullPointerException.
     */
    public Integer getFinishTag() {
        return finishTag;
    }

    public String getFinishTagStr() {
        return finishTagStr;
    }

    /**
     * dealResult is kept as a String, unlike the Integer finishTag and purchaseForm, so its codes
     * compare as text: "1" and "01" are different values to equals.
     */
    public String getDealResult() {
        return dealResult;
    }

    public String getDealResultStr() {
        return dealResultStr;
    }

    public void setInquiryId(Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setInquiryNo(String inquiryNo) {
        this.inquiryNo = inquiryNo;
    }

    public void setInquiryName(String inquiryName) {
        this.inquiryName = inquiryName;
    }

    public void setPredictTotalPrice(BigDecimal predictTotalPrice) {
        this.predictTotalPrice = predictTotalPrice;
    }

    public void setPurchaseCompanyId(Long purchaseCompanyId) {
        this.purchaseCompanyId = purchaseCompanyId;
    }

    public void setPurchaseCompanyName(String purchaseCompanyName) {
        this.purchaseCompanyName = purchaseCompanyName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    /**
     * Sets only the Date; createTimeStr keeps whatever it held before.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setTaskInstId(String taskInstId) {
        this.taskInstId = taskInstId;
    }

    /**
     * Leaves purchaseFormStr untouched, so set it separately to keep the pair consistent.
     */
    public void setPurchaseForm(Integer purchaseForm) {
        this.purchaseForm = purchaseForm;
    }

    public void setPurchaseFormStr(String purchaseFormStr) {
        this.purchaseFormStr = purchaseFormStr;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    /**
     * Leaves finishTagStr untouched, so set both to keep the pair consistent.
     */
    public void setFinishTag(Integer finishTag) {
        this.finishTag = finishTag;
    }

    public void setFinishTagStr(String finishTagStr) {
        this.finishTagStr = finishTagStr;
    }

    /**
     * Leaves dealResultStr untouched, so set both to keep the pair consistent.
     */
    public void setDealResult(String dealResult) {
        this.dealResult = dealResult;
    }

    public void setDealResultStr(String dealResultStr) {
        this.dealResultStr = dealResultStr;
    }

    /**
     * Compares all seventeen fields pairwise with null-safe equality and returns false at the
     * first mismatch. A label and its raw code are compared separately, so two records with the
     * same code but different labels are unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdInquiryInquiryApproveInfoBO)) return false;
        final NsbdInquiryInquiryApproveInfoBO other = (NsbdInquiryInquiryApproveInfoBO) o;
        // Calling canEqual on the other object keeps the check symmetric when a subclass narrows
        // what it accepts.
        if (!other.canEqual((Object) this)) return false;
        final Object this$inquiryId = this.getInquiryId();
        final Object other$inquiryId = other.getInquiryId();
        // Null matches only null, here and in every check below.
        if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId))
            return false;
        final Object this$inquiryNo = this.getInquiryNo();
        final Object other$inquiryNo = other.getInquiryNo();
        if (this$inquiryNo == null ? other$inquiryNo != null : !this$inquiryNo.equals(other$inquiryNo))
            return false;
        final Object this$inquiryName = this.getInquiryName();
        final Object other$inquiryName = other.getInquiryName();
        if (this$inquiryName == null ? other$inquiryName != null : !this$inquiryName.equals(other$inquiryName))
            return false;
        final Object this$predictTotalPrice = this.getPredictTotalPrice();
        final Object other$predictTotalPrice = other.getPredictTotalPrice();
        // BigDecimal.equals also compares scale, so estimated totals of 100.0 and 100.00 make the
        // records unequal even though the amounts are the same.
        if (this$predictTotalPrice == null ? other$predictTotalPrice != null : !this$predictTotalPrice.equals(other$predictTotalPrice))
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
        // Date.equals compares the millisecond instant. Two Dates in the same second but with
        // different milliseconds differ, even when createTimeStr matches.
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
        final Object this$purchaseForm = this.getPurchaseForm();
        final Object other$purchaseForm = other.getPurchaseForm();
        // Integer.equals compares values, so two separately boxed codes of the same number are
        // equal here even where == would not be.
        if (this$purchaseForm == null ? other$purchaseForm != null : !this$purchaseForm.equals(other$purchaseForm))
            return false;
        final Object this$purchaseFormStr = this.getPurchaseFormStr();
        final Object other$purchaseFormStr = other.getPurchaseFormStr();
        if (this$purchaseFormStr == null ? other$purchaseFormStr != null : !this$purchaseFormStr.equals(other$purchaseFormStr))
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
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquiryInquiryApproveInfoBO;
    }

    /**
     * Uses the same seventeen fields in the same order as equals, so equal records always hash
     * alike. Each step is result*59 plus the field's hash, or 43 for null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $inquiryId = this.getInquiryId();
        // With every field null, the first step gives 1*59+43=102 and the second gives
        // 102*59+43=6061. Later steps keep growing until int arithmetic wraps, which can make the
        // result negative without error.
        result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
        final Object $inquiryNo = this.getInquiryNo();
        result = result * PRIME + ($inquiryNo == null ? 43 : $inquiryNo.hashCode());
        final Object $inquiryName = this.getInquiryName();
        result = result * PRIME + ($inquiryName == null ? 43 : $inquiryName.hashCode());
        final Object $predictTotalPrice = this.getPredictTotalPrice();
        // BigDecimal.hashCode also depends on scale, consistent with equals, so 100.0 and 100.00
        // usually hash differently.
        result = result * PRIME + ($predictTotalPrice == null ? 43 : $predictTotalPrice.hashCode());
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
        final Object $purchaseForm = this.getPurchaseForm();
        result = result * PRIME + ($purchaseForm == null ? 43 : $purchaseForm.hashCode());
        final Object $purchaseFormStr = this.getPurchaseFormStr();
        result = result * PRIME + ($purchaseFormStr == null ? 43 : $purchaseFormStr.hashCode());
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
        return result;
    }

    public String toString() {
        // Prints createTime through Date.toString, which uses the JVM's default time zone and its
        // own format rather than the text in createTimeStr. Null fields print as null.
        return "NsbdInquiryInquiryApproveInfoBO(inquiryId=" + this.getInquiryId() + ", inquiryNo=" + this.getInquiryNo() + ", inquiryName=" + this.getInquiryName() + ", predictTotalPrice=" + this.getPredictTotalPrice() + ", purchaseCompanyId=" + this.getPurchaseCompanyId() + ", purchaseCompanyName=" + this.getPurchaseCompanyName() + ", contactName=" + this.getContactName() + ", createTime=" + this.getCreateTime() + ", createTimeStr=" + this.getCreateTimeStr() + ", taskInstId=" + this.getTaskInstId() + ", purchaseForm=" + this.getPurchaseForm() + ", purchaseFormStr=" + this.getPurchaseFormStr() + ", procInstId=" + this.getProcInstId() + ", finishTag=" + this.getFinishTag() + ", finishTagStr=" + this.getFinishTagStr() + ", dealResult=" + this.getDealResult() + ", dealResultStr=" + this.getDealResultStr() + ")";
    }
}
