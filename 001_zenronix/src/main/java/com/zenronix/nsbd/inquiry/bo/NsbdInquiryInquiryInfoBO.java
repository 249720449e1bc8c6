/*
 * Holds the summary of one inquiry as a serializable bean: its ids and numbers, estimated and
 * limit prices, the quote window, the purchaser and contact, dictionary-coded modes beside their
 * display strings, workflow process and task ids, notice details and stop data. Getters and
 * setters read and write the fields directly, with no validation or conversion, so any mix of
 * values, nulls included, can be stored. equals, hashCode and toString each walk all 42 instance
 * fields through the getters, in declaration order. Two instances are therefore equal only when
 * every field matches, and any setter call can change the hash.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.core.dictionary.annotation.DictField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class NsbdInquiryInquiryInfoBO implements Serializable {

    /**
     * Java serialization compares this value when reading a stream. If it changes, previously
     * written instances fail to load with InvalidClassException. If it is kept while fields are
     * added, old streams still load, and the new fields come back null.
     */
    private static final long serialVersionUID = -6036285411146939288L;
    /**
     * 询价id
     */
    private Long inquiryId;

    /**
     * 询价编号
     */
    private String inquiryNo;

    /**
     * 询价名称
     */
    private String inquiryName;

    /**
     * 预估总金额（含税）
     */
    private java.math.BigDecimal predictTotalPrice;

    /**
     * 报价开始时间
     */
    private java.util.Date quoteStartTime;

    /**
     * 报价结束时间
     */
    private java.util.Date quoteEndTime;

    /**
     * 采购计划编号
     */
    private String purchasePlanNo;

    /**
     * 采购单位ID
     */
    private Long purchaseCompanyId;

    /**
     * 采购单位名称
     */
    private String purchaseCompanyName;

    /**
     * 联系人姓名
     */
    private String contactName;

    /**
     * 联系人手机号
     */
    private String contactPhone;

    /**
     * 创建时间
     */
    private java.util.Date createTime;

    /**
     * 询价状态
     */
    @DictField(busiCenter = "UCC", pCode = "INQUIRY_STATUS")
    private Integer inquiryStatus;

    /**
     * 询价状态
     */
    private String inquiryStatusStr;

    /**
     * 发起申请审批流程实例id
     */
    private String applyProcInstId;

    /**
     * 结果确认审批流程实例id
     */
    private String confirmProcInstId;

    /**
     * 采购形式（成交后）
     */
    @DictField(busiCenter = "UCC", pCode = "INQUIRY_PURCHASE_FORM")
    public Integer purchaseForm;

    /**
     * 采购形式（成交后）展示字段
     */
    public String purchaseFormStr;

    /**
     * 协议id
     */
    private String agreementId;

    /**
     * 所属框架协议编号
     */
    private String agreementCode;

    /**
     * 所属框架协议名称
     */
    private String agreementName;

    /**
     * 报价限价方式
     */
    @DictField(busiCenter = "UCC", pCode = "INQUIRY_SUPPLIER_QUOTE_ITEM_LIMIT_PRICE")
    private String limitPriceType;

    /**
     * 报价限价方式展示字段
     */
    private String limitPriceTypeStr;

    /**
     * 限价总金额
     */
    private java.math.BigDecimal limitPriceTotal;

    /**
     * 成交方式
     */
    @DictField(busiCenter = "UCC", pCode = "INQUIRY_DEAL_MODE")
    private Integer dealMode;

    /**
     * 成交方式展示字段
     */
    private String dealModeStr;

    /**
     * 选单方式
     */
    @DictField(busiCenter = "UCC", pCode = "INQUIRY_CHOOSE_SUPPLIER_MODE")
    private Integer chooseSupplierMode;

    /**
     * 选单方式展示字段
     */
    private String chooseSupplierModeStr;

    /**
     * 报名报价ID
     */
    private Long quoteId;

    /**
     * 报名待办任务ID
     */
    private String applyTaskId;

    /**
     * 结果确认待办任务ID
     */
    private String confirmTaskId;

    /**
     * 发布时间
     */
    private java.util.Date publishTime;

    /**
     * 结果发布时间
     */
    private java.util.Date resultPublishTime;

    /**
     * 创建单位名称
     */
    private String createCompanyName;

    /**
     * 当前轮次
     */
    private Integer currentQuoteTurn;
    //询价供应商当前轮次
    private Integer loginSupplierCurrentQuoteTurn;

    /**
     * 询价公告编号
     */
    private String inquiryNoticeNo;

    /**
     * 询价公告名称
     */
    private String inquiryNoticeName;

    /**
     * 询价公告地址
     */
    private String inquiryNoticeUrl;

    /**
     * 终止时间
     */
    private Date stopTime;
    /**
     * 终止原因
     */
    private String stopReason;
    /**
     * 原报价截止时间
     */
    private Date oldQuoteEndTime;






    /**
     * Returns the stored Long as is, which is null until set. Assigning the result to a primitive
     * long unboxes it and throws NullPointerException when it is null.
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
     * The BigDecimal comes back with the scale it was stored with. That scale matters to equals
     * and hashCode: 100.0 and 100.00 make two beans unequal.
     */
    public java.math.BigDecimal getPredictTotalPrice() {
        return predictTotalPrice;
    }

    /**
     * Returns the same mutable Date object the bean holds, not a copy. Calling setTime on the
     * result changes this bean's quote start, its equality and its hash.
     */
    public java.util.Date getQuoteStartTime() {
        return quoteStartTime;
    }

    /**
     * Nothing here checks that the end comes after getQuoteStartTime(). The two are set
     * independently, so any order or a null on either side can be stored.
     */
    public java.util.Date getQuoteEndTime() {
        return quoteEndTime;
    }

    public String getPurchasePlanNo() {
        return purchasePlanNo;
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

    public String getContactPhone() {
        return contactPhone;
    }

    public java.util.Date getCreateTime() {
        return createTime;
    }

    /**
     * Returns the raw status code, which is compared with Integer.equals. getInquiryStatusStr() is
     * a separate stored value, not worked out from this code, so the two can disagree if only one
     * was set.
     */
    public Integer getInquiryStatus() {
        return inquiryStatus;
    }

    public String getInquiryStatusStr() {
        return inquiryStatusStr;
    }

    public String getApplyProcInstId() {
        return applyProcInstId;
    }

    public String getConfirmProcInstId() {
        return confirmProcInstId;
    }

    /**
     * Reads the field through the getter, but purchaseForm is public. Callers may have assigned it
     * directly without setPurchaseForm, and the value returned is whatever was last written either
     * way.
     */
    public Integer getPurchaseForm() {
        return purchaseForm;
    }

    public String getPurchaseFormStr() {
        return purchaseFormStr;
    }

    /**
     * Unlike inquiryId, purchaseCompanyId and quoteId, which are Long, this id is a String. It
     * compares textually, so "7" and "07" are different agreements to equals.
     */
    public String getAgreementId() {
        return agreementId;
    }

    public String getAgreementCode() {
        return agreementCode;
    }

    public String getAgreementName() {
        return agreementName;
    }

    /**
     * The only dictionary-annotated field held as a String rather than an Integer. equals compares
     * it with String.equals, which is exact and case-sensitive.
     */
    public String getLimitPriceType() {
        return limitPriceType;
    }

    public String getLimitPriceTypeStr() {
        return limitPriceTypeStr;
    }

    /**
     * Like predictTotalPrice, it is kept at the caller's scale. No rounding or comparison against
     * predictTotalPrice happens in this class.
     */
    public java.math.BigDecimal getLimitPriceTotal() {
        return limitPriceTotal;
    }

    public Integer getDealMode() {
        return dealMode;
    }

    public String getDealModeStr() {
        return dealModeStr;
    }

    public Integer getChooseSupplierMode() {
        return chooseSupplierMode;
    }

    public String getChooseSupplierModeStr() {
        return chooseSupplierModeStr;
    }

    public Long getQuoteId() {
        return quoteId;
    }

    public String getApplyTaskId() {
        return applyTaskId;
    }

    public String getConfirmTaskId() {
        return confirmTaskId;
    }

    public java.util.Date getPublishTime() {
        return publishTime;
    }

    public java.util.Date getResultPublishTime() {
        return resultPublishTime;
    }

    public String getCreateCompanyName() {
        return createCompanyName;
    }

    /**
     * Two turn counters are kept. This one and getLoginSupplierCurrentQuoteTurn() are stored
     * separately, and no code here keeps them in step or bounds either one.
     */
    public Integer getCurrentQuoteTurn() {
        return currentQuoteTurn;
    }

    /**
     * Returns null when never set. Comparing it with currentQuoteTurn by unboxing would then throw
     * NullPointerException.
     */
    public Integer getLoginSupplierCurrentQuoteTurn() {
        return loginSupplierCurrentQuoteTurn;
    }

    public String getInquiryNoticeNo() {
        return inquiryNoticeNo;
    }

    public String getInquiryNoticeName() {
        return inquiryNoticeName;
    }

    public String getInquiryNoticeUrl() {
        return inquiryNoticeUrl;
    }

    /**
     * stopTime and stopReason are set independently. A stop time without a reason, or the reverse,
     * is accepted.
     */
    public Date getStopTime() {
        return stopTime;
    }

    public String getStopReason() {
        return stopReason;
    }

    /**
     * Kept apart from getQuoteEndTime(). No setter moves the current end time into this field, so
     * callers that change the end time must fill it themselves if they want the earlier value.
     */
    public Date getOldQuoteEndTime() {
        return oldQuoteEndTime;
    }

    /**
     * Stores the argument as given, null included. Because equals and hashCode read this field,
     * changing it while the bean is a HashMap key or HashSet element leaves it filed under its old
     * hash, where lookups no longer find it.
     */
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
     * Stores the BigDecimal without normalizing its scale. Setting new BigDecimal("10") on one
     * bean and new BigDecimal("10.00") on another makes them unequal.
     */
    public void setPredictTotalPrice(final java.math.BigDecimal predictTotalPrice) {
        this.predictTotalPrice = predictTotalPrice;
    }

    /**
     * Keeps the caller's Date reference. If the caller later mutates that Date, this bean sees the
     * change as well.
     */
    public void setQuoteStartTime(final java.util.Date quoteStartTime) {
        this.quoteStartTime = quoteStartTime;
    }

    /**
     * Same reference rule as the start time. Sharing one Date between quoteEndTime and
     * oldQuoteEndTime would make a later setTime on it change both.
     */
    public void setQuoteEndTime(final java.util.Date quoteEndTime) {
        this.quoteEndTime = quoteEndTime;
    }

    public void setPurchasePlanNo(final String purchasePlanNo) {
        this.purchasePlanNo = purchasePlanNo;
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

    public void setContactPhone(final String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreateTime(final java.util.Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Updates only the code. inquiryStatusStr keeps its previous text until setInquiryStatusStr is
     * called, and both values count toward equals.
     */
    public void setInquiryStatus(final Integer inquiryStatus) {
        this.inquiryStatus = inquiryStatus;
    }

    public void setInquiryStatusStr(final String inquiryStatusStr) {
        this.inquiryStatusStr = inquiryStatusStr;
    }

    public void setApplyProcInstId(final String applyProcInstId) {
        this.applyProcInstId = applyProcInstId;
    }

    public void setConfirmProcInstId(final String confirmProcInstId) {
        this.confirmProcInstId = confirmProcInstId;
    }

    /**
     * Assigns the public field, the same effect as writing bean.purchaseForm directly.
     */
    public void setPurchaseForm(final Integer purchaseForm) {
        this.purchaseForm = purchaseForm;
    }

    /**
     * Also a public field. The display text can be written directly and still counts toward
     * equals, hashCode and toString.
     */
    public void setPurchaseFormStr(final String purchaseFormStr) {
        this.purchaseFormStr = purchaseFormStr;
    }

    public void setAgreementId(final String agreementId) {
        this.agreementId = agreementId;
    }

    public void setAgreementCode(final String agreementCode) {
        this.agreementCode = agreementCode;
    }

    public void setAgreementName(final String agreementName) {
        this.agreementName = agreementName;
    }

    /**
     * Takes a String, unlike setDealMode and setChooseSupplierMode, which take Integer codes.
     */
    public void setLimitPriceType(final String limitPriceType) {
        this.limitPriceType = limitPriceType;
    }

    public void setLimitPriceTypeStr(final String limitPriceTypeStr) {
        this.limitPriceTypeStr = limitPriceTypeStr;
    }

    /**
     * Stores the limit total unchecked. It may be null, negative or above predictTotalPrice; no
     * rule here prevents it.
     */
    public void setLimitPriceTotal(final java.math.BigDecimal limitPriceTotal) {
        this.limitPriceTotal = limitPriceTotal;
    }

    public void setDealMode(final Integer dealMode) {
        this.dealMode = dealMode;
    }

    public void setDealModeStr(final String dealModeStr) {
        this.dealModeStr = dealModeStr;
    }

    public void setChooseSupplierMode(final Integer chooseSupplierMode) {
        this.chooseSupplierMode = chooseSupplierMode;
    }

    public void setChooseSupplierModeStr(final String chooseSupplierModeStr) {
        this.chooseSupplierModeStr = chooseSupplierModeStr;
    }

    public void setQuoteId(final Long quoteId) {
        this.quoteId = quoteId;
    }

    public void setApplyTaskId(final String applyTaskId) {
        this.applyTaskId = applyTaskId;
    }

    public void setConfirmTaskId(final String confirmTaskId) {
        this.confirmTaskId = confirmTaskId;
    }

    public void setPublishTime(final java.util.Date publishTime) {
        this.publishTime = publishTime;
    }

    public void setResultPublishTime(final java.util.Date resultPublishTime) {
        this.resultPublishTime = resultPublishTime;
    }

    public void setCreateCompanyName(final String createCompanyName) {
        this.createCompanyName = createCompanyName;
    }

    public void setCurrentQuoteTurn(final Integer currentQuoteTurn) {
        this.currentQuoteTurn = currentQuoteTurn;
    }

    /**
     * Accepts any Integer or null. No relation to currentQuoteTurn is enforced.
     */
    public void setLoginSupplierCurrentQuoteTurn(final Integer loginSupplierCurrentQuoteTurn) {
        this.loginSupplierCurrentQuoteTurn = loginSupplierCurrentQuoteTurn;
    }

    public void setInquiryNoticeNo(final String inquiryNoticeNo) {
        this.inquiryNoticeNo = inquiryNoticeNo;
    }

    public void setInquiryNoticeName(final String inquiryNoticeName) {
        this.inquiryNoticeName = inquiryNoticeName;
    }

    public void setInquiryNoticeUrl(final String inquiryNoticeUrl) {
        this.inquiryNoticeUrl = inquiryNoticeUrl;
    }

    /**
     * Stores the caller's Date reference, so the same aliasing rule as for the quote times
     * applies.
     */
    public void setStopTime(final Date stopTime) {
        this.stopTime = stopTime;
    }

    public void setStopReason(final String stopReason) {
        this.stopReason = stopReason;
    }

    /**
     * Independent of setQuoteEndTime. Calling one does not touch the other, so the caller decides
     * when the earlier end time is recorded.
     */
    public void setOldQuoteEndTime(final Date oldQuoteEndTime) {
        this.oldQuoteEndTime = oldQuoteEndTime;
    }

    /**
     * Compares all 42 fields one by one in declaration order and returns false at the first
     * difference. A null field matches only a null field, and a non-null one defers to that field
     * type's own equals.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference: an object always equals itself, so the field walk is skipped.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without any
        // NullPointerException. An object of an unrelated type is rejected the same way.
        if (!(o instanceof NsbdInquiryInquiryInfoBO)) {
            return false;
        }
        NsbdInquiryInquiryInfoBO other = (NsbdInquiryInquiryInfoBO) o;
        // Asks the other object whether it accepts this one. If a subclass overrides canEqual to
        // require its own type, base.equals(sub) and sub.equals(base) both return false, which
        // keeps equality symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Reads through getters rather than fields, so a subclass that overrides a getter changes
        // what is compared. Long.equals also requires the other value to be a Long, not just the
        // same number.
        final Object thisInquiryId = this.getInquiryId();
        final Object otherInquiryId = other.getInquiryId();
        if (thisInquiryId == null ? otherInquiryId != null : !thisInquiryId.equals(otherInquiryId)) {
            return false;
        }
        final Object thisInquiryNo = this.getInquiryNo();
        final Object otherInquiryNo = other.getInquiryNo();
        if (thisInquiryNo == null ? otherInquiryNo != null : !thisInquiryNo.equals(otherInquiryNo)) {
            return false;
        }
        final Object thisInquiryName = this.getInquiryName();
        final Object otherInquiryName = other.getInquiryName();
        if (thisInquiryName == null ? otherInquiryName != null : !thisInquiryName.equals(otherInquiryName)) {
            return false;
        }
        final Object thisPredictTotalPrice = this.getPredictTotalPrice();
        final Object otherPredictTotalPrice = other.getPredictTotalPrice();
        // BigDecimal.equals checks both value and scale. For example, 5.0 versus 5.00 returns
        // false here even though compareTo would report them equal.
        if (thisPredictTotalPrice == null ? otherPredictTotalPrice != null
                : !thisPredictTotalPrice.equals(otherPredictTotalPrice)) {
            return false;
        }
        final Object thisQuoteStartTime = this.getQuoteStartTime();
        final Object otherQuoteStartTime = other.getQuoteStartTime();
        // Date.equals compares getTime() milliseconds, so two Dates for the same instant match
        // regardless of how they were built.
        if (thisQuoteStartTime == null ? otherQuoteStartTime != null : !thisQuoteStartTime.equals(otherQuoteStartTime)) {
            return false;
        }
        final Object thisQuoteEndTime = this.getQuoteEndTime();
        final Object otherQuoteEndTime = other.getQuoteEndTime();
        if (thisQuoteEndTime == null ? otherQuoteEndTime != null : !thisQuoteEndTime.equals(otherQuoteEndTime)) {
            return false;
        }
        final Object thisPurchasePlanNo = this.getPurchasePlanNo();
        final Object otherPurchasePlanNo = other.getPurchasePlanNo();
        if (thisPurchasePlanNo == null ? otherPurchasePlanNo != null
                : !thisPurchasePlanNo.equals(otherPurchasePlanNo)) {
            return false;
        }
        final Object thisPurchaseCompanyId = this.getPurchaseCompanyId();
        final Object otherPurchaseCompanyId = other.getPurchaseCompanyId();
        if (thisPurchaseCompanyId == null ? otherPurchaseCompanyId != null
                : !thisPurchaseCompanyId.equals(otherPurchaseCompanyId)) {
            return false;
        }
        final Object thisPurchaseCompanyName = this.getPurchaseCompanyName();
        final Object otherPurchaseCompanyName = other.getPurchaseCompanyName();
        if (thisPurchaseCompanyName == null ? otherPurchaseCompanyName != null
                : !thisPurchaseCompanyName.equals(otherPurchaseCompanyName)) {
            return false;
        }
        final Object thisContactName = this.getContactName();
        final Object otherContactName = other.getContactName();
        if (thisContactName == null ? otherContactName != null : !thisContactName.equals(otherContactName)) {
            return false;
        }
        final Object thisContactPhone = this.getContactPhone();
        final Object otherContactPhone = other.getContactPhone();
        if (thisContactPhone == null ? otherContactPhone != null : !thisContactPhone.equals(otherContactPhone)) {
            return false;
        }
        final Object thisCreateTime = this.getCreateTime();
        final Object otherCreateTime = other.getCreateTime();
        if (thisCreateTime == null ? otherCreateTime != null : !thisCreateTime.equals(otherCreateTime)) {
            return false;
        }
        // Compares the Integer code with Integer.equals, so 2 and 2 match even when the boxed
        // objects differ.
        final Object thisInquiryStatus = this.getInquiryStatus();
        final Object otherInquiryStatus = other.getInquiryStatus();
        if (thisInquiryStatus == null ? otherInquiryStatus != null : !thisInquiryStatus.equals(otherInquiryStatus)) {
            return false;
        }
        final Object thisInquiryStatusStr = this.getInquiryStatusStr();
        final Object otherInquiryStatusStr = other.getInquiryStatusStr();
        if (thisInquiryStatusStr == null ? otherInquiryStatusStr != null
                : !thisInquiryStatusStr.equals(otherInquiryStatusStr)) {
            return false;
        }
        final Object thisApplyProcInstId = this.getApplyProcInstId();
        final Object otherApplyProcInstId = other.getApplyProcInstId();
        if (thisApplyProcInstId == null ? otherApplyProcInstId != null
                : !thisApplyProcInstId.equals(otherApplyProcInstId)) {
            return false;
        }
        final Object thisConfirmProcInstId = this.getConfirmProcInstId();
        final Object otherConfirmProcInstId = other.getConfirmProcInstId();
        if (thisConfirmProcInstId == null ? otherConfirmProcInstId != null
                : !thisConfirmProcInstId.equals(otherConfirmProcInstId)) {
            return false;
        }
        // Reads the public field through its getter, so a direct assignment to purchaseForm is
        // seen exactly like a setter call.
        final Object thisPurchaseForm = this.getPurchaseForm();
        final Object otherPurchaseForm = other.getPurchaseForm();
        if (thisPurchaseForm == null ? otherPurchaseForm != null : !thisPurchaseForm.equals(otherPurchaseForm)) {
            return false;
        }
        final Object thisPurchaseFormStr = this.getPurchaseFormStr();
        final Object otherPurchaseFormStr = other.getPurchaseFormStr();
        if (thisPurchaseFormStr == null ? otherPurchaseFormStr != null
                : !thisPurchaseFormStr.equals(otherPurchaseFormStr)) {
            return false;
        }
        final Object thisAgreementId = this.getAgreementId();
        final Object otherAgreementId = other.getAgreementId();
        if (thisAgreementId == null ? otherAgreementId != null : !thisAgreementId.equals(otherAgreementId)) {
            return false;
        }
        final Object thisAgreementCode = this.getAgreementCode();
        final Object otherAgreementCode = other.getAgreementCode();
        if (thisAgreementCode == null ? otherAgreementCode != null : !thisAgreementCode.equals(otherAgreementCode)) {
            return false;
        }
        final Object thisAgreementName = this.getAgreementName();
        final Object otherAgreementName = other.getAgreementName();
        if (thisAgreementName == null ? otherAgreementName != null : !thisAgreementName.equals(otherAgreementName)) {
            return false;
        }
        // Exact String match: "A" and "a", or a value with trailing spaces, count as different
        // limit types.
        final Object thisLimitPriceType = this.getLimitPriceType();
        final Object otherLimitPriceType = other.getLimitPriceType();
        if (thisLimitPriceType == null ? otherLimitPriceType != null
                : !thisLimitPriceType.equals(otherLimitPriceType)) {
            return false;
        }
        final Object thisLimitPriceTypeStr = this.getLimitPriceTypeStr();
        final Object otherLimitPriceTypeStr = other.getLimitPriceTypeStr();
        if (thisLimitPriceTypeStr == null ? otherLimitPriceTypeStr != null
                : !thisLimitPriceTypeStr.equals(otherLimitPriceTypeStr)) {
            return false;
        }
        // As with predictTotalPrice, a limit of 0 and one of 0.00 compare unequal.
        final Object thisLimitPriceTotal = this.getLimitPriceTotal();
        final Object otherLimitPriceTotal = other.getLimitPriceTotal();
        if (thisLimitPriceTotal == null ? otherLimitPriceTotal != null
                : !thisLimitPriceTotal.equals(otherLimitPriceTotal)) {
            return false;
        }
        final Object thisDealMode = this.getDealMode();
        final Object otherDealMode = other.getDealMode();
        if (thisDealMode == null ? otherDealMode != null : !thisDealMode.equals(otherDealMode)) {
            return false;
        }
        final Object thisDealModeStr = this.getDealModeStr();
        final Object otherDealModeStr = other.getDealModeStr();
        if (thisDealModeStr == null ? otherDealModeStr != null : !thisDealModeStr.equals(otherDealModeStr)) {
            return false;
        }
        final Object thisChooseSupplierMode = this.getChooseSupplierMode();
        final Object otherChooseSupplierMode = other.getChooseSupplierMode();
        if (thisChooseSupplierMode == null ? otherChooseSupplierMode != null
                : !thisChooseSupplierMode.equals(otherChooseSupplierMode)) {
            return false;
        }
        final Object thisChooseSupplierModeStr = this.getChooseSupplierModeStr();
        final Object otherChooseSupplierModeStr = other.getChooseSupplierModeStr();
        if (thisChooseSupplierModeStr == null ? otherChooseSupplierModeStr != null
                : !thisChooseSupplierModeStr.equals(otherChooseSupplierModeStr)) {
            return false;
        }
        final Object thisQuoteId = this.getQuoteId();
        final Object otherQuoteId = other.getQuoteId();
        if (thisQuoteId == null ? otherQuoteId != null : !thisQuoteId.equals(otherQuoteId)) {
            return false;
        }
        final Object thisApplyTaskId = this.getApplyTaskId();
        final Object otherApplyTaskId = other.getApplyTaskId();
        if (thisApplyTaskId == null ? otherApplyTaskId != null : !thisApplyTaskId.equals(otherApplyTaskId)) {
            return false;
        }
        final Object thisConfirmTaskId = this.getConfirmTaskId();
        final Object otherConfirmTaskId = other.getConfirmTaskId();
        if (thisConfirmTaskId == null ? otherConfirmTaskId != null : !thisConfirmTaskId.equals(otherConfirmTaskId)) {
            return false;
        }
        final Object thisPublishTime = this.getPublishTime();
        final Object otherPublishTime = other.getPublishTime();
        if (thisPublishTime == null ? otherPublishTime != null : !thisPublishTime.equals(otherPublishTime)) {
            return false;
        }
        final Object thisResultPublishTime = this.getResultPublishTime();
        final Object otherResultPublishTime = other.getResultPublishTime();
        if (thisResultPublishTime == null ? otherResultPublishTime != null
                : !thisResultPublishTime.equals(otherResultPublishTime)) {
            return false;
        }
        final Object thisCreateCompanyName = this.getCreateCompanyName();
        final Object otherCreateCompanyName = other.getCreateCompanyName();
        if (thisCreateCompanyName == null ? otherCreateCompanyName != null
                : !thisCreateCompanyName.equals(otherCreateCompanyName)) {
            return false;
        }
        final Object thisCurrentQuoteTurn = this.getCurrentQuoteTurn();
        final Object otherCurrentQuoteTurn = other.getCurrentQuoteTurn();
        if (thisCurrentQuoteTurn == null ? otherCurrentQuoteTurn != null
                : !thisCurrentQuoteTurn.equals(otherCurrentQuoteTurn)) {
            return false;
        }
        // Null on both sides counts as a match. Null on one side and 1 on the other makes the
        // beans unequal.
        final Object thisLoginSupplierCurrentQuoteTurn = this.getLoginSupplierCurrentQuoteTurn();
        final Object otherLoginSupplierCurrentQuoteTurn = other.getLoginSupplierCurrentQuoteTurn();
        if (thisLoginSupplierCurrentQuoteTurn == null ? otherLoginSupplierCurrentQuoteTurn != null
                : !thisLoginSupplierCurrentQuoteTurn.equals(otherLoginSupplierCurrentQuoteTurn)) {
            return false;
        }
        final Object thisInquiryNoticeNo = this.getInquiryNoticeNo();
        final Object otherInquiryNoticeNo = other.getInquiryNoticeNo();
        if (thisInquiryNoticeNo == null ? otherInquiryNoticeNo != null
                : !thisInquiryNoticeNo.equals(otherInquiryNoticeNo)) {
            return false;
        }
        final Object thisInquiryNoticeName = this.getInquiryNoticeName();
        final Object otherInquiryNoticeName = other.getInquiryNoticeName();
        if (thisInquiryNoticeName == null ? otherInquiryNoticeName != null
                : !thisInquiryNoticeName.equals(otherInquiryNoticeName)) {
            return false;
        }
        final Object thisInquiryNoticeUrl = this.getInquiryNoticeUrl();
        final Object otherInquiryNoticeUrl = other.getInquiryNoticeUrl();
        if (thisInquiryNoticeUrl == null ? otherInquiryNoticeUrl != null
                : !thisInquiryNoticeUrl.equals(otherInquiryNoticeUrl)) {
            return false;
        }
        final Object thisStopTime = this.getStopTime();
        final Object otherStopTime = other.getStopTime();
        if (thisStopTime == null ? otherStopTime != null : !thisStopTime.equals(otherStopTime)) {
            return false;
        }
        final Object thisStopReason = this.getStopReason();
        final Object otherStopReason = other.getStopReason();
        if (thisStopReason == null ? otherStopReason != null : !thisStopReason.equals(otherStopReason)) {
            return false;
        }
        // The last field checked. Returning true below requires every one of the 42 comparisons
        // above to have matched.
        final Object thisOldQuoteEndTime = this.getOldQuoteEndTime();
        final Object otherOldQuoteEndTime = other.getOldQuoteEndTime();
        if (thisOldQuoteEndTime == null ? otherOldQuoteEndTime != null
                : !thisOldQuoteEndTime.equals(otherOldQuoteEndTime)) {
            return false;
        }
        return true;
    }

    /**
     * Protected so that subclasses can override it. A subclass that adds its own fields should
     * override equals, hashCode and canEqual together, so that base and subclass instances never
     * compare equal one way only.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquiryInquiryInfoBO;
    }

    /**
     * Built from the same 42 fields as equals, so beans that are equal always hash alike. Any
     * setter call may change the value.
     */
    @Override
    public int hashCode() {
        // 59 multiplies the running result before each field is added, so the same values in
        // different fields give different hashes. 43 stands in for a null field.
        final int PRIME = 59;
        // Starting at 1 rather than 0 keeps leading null or zero-hash fields from vanishing into
        // the result.
        int result = 1;
        final Object $inquiryId = this.getInquiryId();
        // Worked example: with inquiryId null the result becomes 1*59+43 = 102. With inquiryId 5
        // it becomes 1*59+5 = 64, since Long.hashCode of a small positive value is the value
        // itself. A second null field then gives 102*59+43 = 6061.
        result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
        final Object $inquiryNo = this.getInquiryNo();
        result = result * PRIME + ($inquiryNo == null ? 43 : $inquiryNo.hashCode());
        final Object $inquiryName = this.getInquiryName();
        result = result * PRIME + ($inquiryName == null ? 43 : $inquiryName.hashCode());
        final Object $predictTotalPrice = this.getPredictTotalPrice();
        // BigDecimal.hashCode also depends on scale, matching equals: 2.0 and 2.00 generally hash
        // differently.
        result = result * PRIME + ($predictTotalPrice == null ? 43 : $predictTotalPrice.hashCode());
        final Object $quoteStartTime = this.getQuoteStartTime();
        result = result * PRIME + ($quoteStartTime == null ? 43 : $quoteStartTime.hashCode());
        final Object $quoteEndTime = this.getQuoteEndTime();
        result = result * PRIME + ($quoteEndTime == null ? 43 : $quoteEndTime.hashCode());
        final Object $purchasePlanNo = this.getPurchasePlanNo();
        result = result * PRIME + ($purchasePlanNo == null ? 43 : $purchasePlanNo.hashCode());
        final Object $purchaseCompanyId = this.getPurchaseCompanyId();
        result = result * PRIME + ($purchaseCompanyId == null ? 43 : $purchaseCompanyId.hashCode());
        final Object $purchaseCompanyName = this.getPurchaseCompanyName();
        result = result * PRIME + ($purchaseCompanyName == null ? 43 : $purchaseCompanyName.hashCode());
        final Object $contactName = this.getContactName();
        result = result * PRIME + ($contactName == null ? 43 : $contactName.hashCode());
        final Object $contactPhone = this.getContactPhone();
        result = result * PRIME + ($contactPhone == null ? 43 : $contactPhone.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $inquiryStatus = this.getInquiryStatus();
        result = result * PRIME + ($inquiryStatus == null ? 43 : $inquiryStatus.hashCode());
        final Object $inquiryStatusStr = this.getInquiryStatusStr();
        result = result * PRIME + ($inquiryStatusStr == null ? 43 : $inquiryStatusStr.hashCode());
        final Object $applyProcInstId = this.getApplyProcInstId();
        result = result * PRIME + ($applyProcInstId == null ? 43 : $applyProcInstId.hashCode());
        final Object $confirmProcInstId = this.getConfirmProcInstId();
        result = result * PRIME + ($confirmProcInstId == null ? 43 : $confirmProcInstId.hashCode());
        final Object $purchaseForm = this.getPurchaseForm();
        result = result * PRIME + ($purchaseForm == null ? 43 : $purchaseForm.hashCode());
        final Object $purchaseFormStr = this.getPurchaseFormStr();
        result = result * PRIME + ($purchaseFormStr == null ? 43 : $purchaseFormStr.hashCode());
        final Object $agreementId = this.getAgreementId();
        result = result * PRIME + ($agreementId == null ? 43 : $agreementId.hashCode());
        final Object $agreementCode = this.getAgreementCode();
        result = result * PRIME + ($agreementCode == null ? 43 : $agreementCode.hashCode());
        final Object $agreementName = this.getAgreementName();
        result = result * PRIME + ($agreementName == null ? 43 : $agreementName.hashCode());
        final Object $limitPriceType = this.getLimitPriceType();
        result = result * PRIME + ($limitPriceType == null ? 43 : $limitPriceType.hashCode());
        final Object $limitPriceTypeStr = this.getLimitPriceTypeStr();
        result = result * PRIME + ($limitPriceTypeStr == null ? 43 : $limitPriceTypeStr.hashCode());
        final Object $limitPriceTotal = this.getLimitPriceTotal();
        result = result * PRIME + ($limitPriceTotal == null ? 43 : $limitPriceTotal.hashCode());
        final Object $dealMode = this.getDealMode();
        result = result * PRIME + ($dealMode == null ? 43 : $dealMode.hashCode());
        final Object $dealModeStr = this.getDealModeStr();
        result = result * PRIME + ($dealModeStr == null ? 43 : $dealModeStr.hashCode());
        final Object $chooseSupplierMode = this.getChooseSupplierMode();
        result = result * PRIME + ($chooseSupplierMode == null ? 43 : $chooseSupplierMode.hashCode());
        final Object $chooseSupplierModeStr = this.getChooseSupplierModeStr();
        result = result * PRIME + ($chooseSupplierModeStr == null ? 43 : $chooseSupplierModeStr.hashCode());
        final Object $quoteId = this.getQuoteId();
        result = result * PRIME + ($quoteId == null ? 43 : $quoteId.hashCode());
        final Object $applyTaskId = this.getApplyTaskId();
        result = result * PRIME + ($applyTaskId == null ? 43 : $applyTaskId.hashCode());
        final Object $confirmTaskId = this.getConfirmTaskId();
        result = result * PRIME + ($confirmTaskId == null ? 43 : $confirmTaskId.hashCode());
        final Object $publishTime = this.getPublishTime();
        result = result * PRIME + ($publishTime == null ? 43 : $publishTime.hashCode());
        final Object $resultPublishTime = this.getResultPublishTime();
        result = result * PRIME + ($resultPublishTime == null ? 43 : $resultPublishTime.hashCode());
        final Object $createCompanyName = this.getCreateCompanyName();
        result = result * PRIME + ($createCompanyName == null ? 43 : $createCompanyName.hashCode());
        final Object $currentQuoteTurn = this.getCurrentQuoteTurn();
        result = result * PRIME + ($currentQuoteTurn == null ? 43 : $currentQuoteTurn.hashCode());
        final Object $loginSupplierCurrentQuoteTurn = this.getLoginSupplierCurrentQuoteTurn();
        // Same step as the other fields. A null turn adds 43, and the Integer's own value
        // otherwise.
        result = result * PRIME + ($loginSupplierCurrentQuoteTurn == null ? 43 : $loginSupplierCurrentQuoteTurn.hashCode());
        final Object $inquiryNoticeNo = this.getInquiryNoticeNo();
        result = result * PRIME + ($inquiryNoticeNo == null ? 43 : $inquiryNoticeNo.hashCode());
        final Object $inquiryNoticeName = this.getInquiryNoticeName();
        result = result * PRIME + ($inquiryNoticeName == null ? 43 : $inquiryNoticeName.hashCode());
        final Object $inquiryNoticeUrl = this.getInquiryNoticeUrl();
        result = result * PRIME + ($inquiryNoticeUrl == null ? 43 : $inquiryNoticeUrl.hashCode());
        final Object $stopTime = this.getStopTime();
        result = result * PRIME + ($stopTime == null ? 43 : $stopTime.hashCode());
        final Object $stopReason = this.getStopReason();
        result = result * PRIME + ($stopReason == null ? 43 : $stopReason.hashCode());
        final Object $oldQuoteEndTime = this.getOldQuoteEndTime();
        result = result * PRIME + ($oldQuoteEndTime == null ? 43 : $oldQuoteEndTime.hashCode());
        // The int arithmetic overflows after a few fields and wraps silently. The result can be
        // any int, negative included, and that is still valid for hashing.
        return result;
    }

    /**
     * Lists all 42 fields in declaration order as name=value pairs inside the class name's
     * parentheses.
     */
    @Override
    public String toString() {
        // A null field prints as "null". Dates print through Date.toString in the JVM's default
        // time zone, and a BigDecimal may print in exponent form, such as 1E+3. contactName and
        // contactPhone are part of the text, so anything that logs this bean writes them out.
        return "NsbdInquiryInquiryInfoBO(" +
                "inquiryId=" + this.getInquiryId() +
                ", inquiryNo=" + this.getInquiryNo() +
                ", inquiryName=" + this.getInquiryName() +
                ", predictTotalPrice=" + this.getPredictTotalPrice() +
                ", quoteStartTime=" + this.getQuoteStartTime() +
                ", quoteEndTime=" + this.getQuoteEndTime() +
                ", purchasePlanNo=" + this.getPurchasePlanNo() +
                ", purchaseCompanyId=" + this.getPurchaseCompanyId() +
                ", purchaseCompanyName=" + this.getPurchaseCompanyName() +
                ", contactName=" + this.getContactName() +
                ", contactPhone=" + this.getContactPhone() +
                ", createTime=" + this.getCreateTime() +
                ", inquiryStatus=" + this.getInquiryStatus() +
                ", inquiryStatusStr=" + this.getInquiryStatusStr() +
                ", applyProcInstId=" + this.getApplyProcInstId() +
                ", confirmProcInstId=" + this.getConfirmProcInstId() +
                ", purchaseForm=" + this.getPurchaseForm() +
                ", purchaseFormStr=" + this.getPurchaseFormStr() +
                ", agreementId=" + this.getAgreementId() +
                ", agreementCode=" + this.getAgreementCode() +
                ", agreementName=" + this.getAgreementName() +
                ", limitPriceType=" + this.getLimitPriceType() +
                ", limitPriceTypeStr=" + this.getLimitPriceTypeStr() +
                ", limitPriceTotal=" + this.getLimitPriceTotal() +
                ", dealMode=" + this.getDealMode() +
                ", dealModeStr=" + this.getDealModeStr() +
                ", chooseSupplierMode=" + this.getChooseSupplierMode() +
                ", chooseSupplierModeStr=" + this.getChooseSupplierModeStr() +
                ", quoteId=" + this.getQuoteId() +
                ", applyTaskId=" + this.getApplyTaskId() +
                ", confirmTaskId=" + this.getConfirmTaskId() +
                ", publishTime=" + this.getPublishTime() +
                ", resultPublishTime=" + this.getResultPublishTime() +
                ", createCompanyName=" + this.getCreateCompanyName() +
                ", currentQuoteTurn=" + this.getCurrentQuoteTurn() +
                ", loginSupplierCurrentQuoteTurn=" + this.getLoginSupplierCurrentQuoteTurn() +
                ", inquiryNoticeNo=" + this.getInquiryNoticeNo() +
                ", inquiryNoticeName=" + this.getInquiryNoticeName() +
                ", inquiryNoticeUrl=" + this.getInquiryNoticeUrl() +
                ", stopTime=" + this.getStopTime() +
                ", stopReason=" + this.getStopReason() +
                ", oldQuoteEndTime=" + this.getOldQuoteEndTime() +
                ")";
    }
}
