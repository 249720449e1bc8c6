/*
 * Holds the header data of one inquiry as a serializable value object: its id and name, a purchase
 * plan number, an agreement's id, code and name, three integer mode codes, the purchasing
 * company's id and name, and a contact name and phone. Readers use the Lombok getters and writers
 * use the plain setters. equals, hashCode and toString read every field through those getters, so
 * the three stay in step. A field added later must join all three methods, or two instances
 * differing only in that field would compare equal and hash alike.
 */
package com.zenronix.nsbd.inquiry.bo;

import java.io.Serializable;

import lombok.Getter;

/**
 * 询价BO
 *
 */

public class NsbdInquiryInquiryInfoBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
     * the field layout stays compatible; change it only when the fields change incompatibly.
     */
    private static final long serialVersionUID = -2124384722500815962L;

    @Getter
    private Long inquiryId;

    @Getter
    private String inquiryName;

    @Getter
    private String purchasePlanNo;

    /**
     * purchaseForm, dealMode and chooseSupplierMode are boxed Integer codes that this class never
     * checks, so any integer or null is kept exactly as set.
     */
    @Getter
    private Integer purchaseForm;

    @Getter
    private Long agreementId;

    @Getter
    private String agreementCode;

    @Getter
    private String agreementName;

    @Getter
    private Integer dealMode;

    @Getter
    private Integer chooseSupplierMode;

    @Getter
    private Long purchaseCompanyId;

    @Getter
    private String purchaseCompanyName;

    @Getter
    private String contactName;

    @Getter
    private String contactPhone;

    /**
     * Each setter stores the value as passed, with no null check or validation. Because equals and
     * hashCode read these fields, changing one while the object is a HashMap key or a HashSet
     * member leaves it in the wrong bucket, where lookups no longer find it.
     */
    public void setInquiryId(final Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setInquiryName(final String inquiryName) {
        this.inquiryName = inquiryName;
    }

    public void setPurchasePlanNo(final String purchasePlanNo) {
        this.purchasePlanNo = purchasePlanNo;
    }

    public void setPurchaseForm(final Integer purchaseForm) {
        this.purchaseForm = purchaseForm;
    }

    public void setAgreementId(final Long agreementId) {
        this.agreementId = agreementId;
    }

    public void setAgreementCode(final String agreementCode) {
        this.agreementCode = agreementCode;
    }

    public void setAgreementName(final String agreementName) {
        this.agreementName = agreementName;
    }

    public void setDealMode(final Integer dealMode) {
        this.dealMode = dealMode;
    }

    public void setChooseSupplierMode(final Integer chooseSupplierMode) {
        this.chooseSupplierMode = chooseSupplierMode;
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

    /**
     * Two instances are equal only when all thirteen fields match, with two nulls counting as a
     * match. Fields are compared in declaration order, and the first mismatch returns false
     * without reading the rest.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(o instanceof NsbdInquiryInquiryInfoBO)) {
            return false;
        }
        final NsbdInquiryInquiryInfoBO other = (NsbdInquiryInquiryInfoBO) o;
        // The other object is asked, not this one, so a subclass that overrides canEqual can
        // refuse equality with a plain instance, and a.equals(b) and b.equals(a) give the same
        // answer.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$inquiryId = this.getInquiryId();
        final Object other$inquiryId = other.getInquiryId();
        // The check is null-safe: a null here needs a null there, otherwise the field's own equals
        // decides. So 5L against 5L matches, while null against 5L fails in either order.
        if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId)) {
            return false;
        }
        final Object this$inquiryName = this.getInquiryName();
        final Object other$inquiryName = other.getInquiryName();
        if (this$inquiryName == null ? other$inquiryName != null : !this$inquiryName.equals(other$inquiryName)) {
            return false;
        }
        final Object this$purchasePlanNo = this.getPurchasePlanNo();
        final Object other$purchasePlanNo = other.getPurchasePlanNo();
        if (this$purchasePlanNo == null ? other$purchasePlanNo != null : !this$purchasePlanNo.equals(other$purchasePlanNo)) {
            return false;
        }
        final Object this$purchaseForm = this.getPurchaseForm();
        final Object other$purchaseForm = other.getPurchaseForm();
        if (this$purchaseForm == null ? other$purchaseForm != null : !this$purchaseForm.equals(other$purchaseForm)) {
            return false;
        }
        final Object this$agreementId = this.getAgreementId();
        final Object other$agreementId = other.getAgreementId();
        if (this$agreementId == null ? other$agreementId != null : !this$agreementId.equals(other$agreementId)) {
            return false;
        }
        final Object this$agreementCode = this.getAgreementCode();
        final Object other$agreementCode = other.getAgreementCode();
        if (this$agreementCode == null ? other$agreementCode != null : !this$agreementCode.equals(other$agreementCode)) {
            return false;
        }
        final Object this$agreementName = this.getAgreementName();
        final Object other$agreementName = other.getAgreementName();
        if (this$agreementName == null ? other$agreementName != null : !this$agreementName.equals(other$agreementName)) {
            return false;
        }
        final Object this$dealMode = this.getDealMode();
        final Object other$dealMode = other.getDealMode();
        if (this$dealMode == null ? other$dealMode != null : !this$dealMode.equals(other$dealMode)) {
            return false;
        }
        final Object this$chooseSupplierMode = this.getChooseSupplierMode();
        final Object other$chooseSupplierMode = other.getChooseSupplierMode();
        if (this$chooseSupplierMode == null ? other$chooseSupplierMode != null : !this$chooseSupplierMode.equals(other$chooseSupplierMode)) {
            return false;
        }
        final Object this$purchaseCompanyId = this.getPurchaseCompanyId();
        final Object other$purchaseCompanyId = other.getPurchaseCompanyId();
        if (this$purchaseCompanyId == null ? other$purchaseCompanyId != null : !this$purchaseCompanyId.equals(other$purchaseCompanyId)) {
            return false;
        }
        final Object this$purchaseCompanyName = this.getPurchaseCompanyName();
        final Object other$purchaseCompanyName = other.getPurchaseCompanyName();
        if (this$purchaseCompanyName == null ? other$purchaseCompanyName != null : !this$purchaseCompanyName.equals(other$purchaseCompanyName)) {
            return false;
        }
        final Object this$contactName = this.getContactName();
        final Object other$contactName = other.getContactName();
        if (this$contactName == null ? other$contactName != null : !this$contactName.equals(other$contactName)) {
            return false;
        }
        final Object this$contactPhone = this.getContactPhone();
        final Object other$contactPhone = other.getContactPhone();
        if (this$contactPhone == null ? other$contactPhone != null : !this$contactPhone.equals(other$contactPhone)) {
            return false;
        }
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass; a subclass that adds fields should
     * override this to test for its own type, so equals against a base instance fails in both
     * directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquiryInquiryInfoBO;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order as result = result * 59 + fieldHash, with 43
        // standing in for a null field. If inquiryId and inquiryName are both null, result goes 1
        // → 102 → 6061 before purchasePlanNo. The int arithmetic overflows and wraps silently,
        // which does no harm to a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $inquiryId = this.getInquiryId();
        // The hash uses the same fields and the same null handling as equals, so equal objects
        // always hash alike, as hash-based collections require.
        result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
        final Object $inquiryName = this.getInquiryName();
        result = result * PRIME + ($inquiryName == null ? 43 : $inquiryName.hashCode());
        final Object $purchasePlanNo = this.getPurchasePlanNo();
        result = result * PRIME + ($purchasePlanNo == null ? 43 : $purchasePlanNo.hashCode());
        final Object $purchaseForm = this.getPurchaseForm();
        result = result * PRIME + ($purchaseForm == null ? 43 : $purchaseForm.hashCode());
        final Object $agreementId = this.getAgreementId();
        result = result * PRIME + ($agreementId == null ? 43 : $agreementId.hashCode());
        final Object $agreementCode = this.getAgreementCode();
        result = result * PRIME + ($agreementCode == null ? 43 : $agreementCode.hashCode());
        final Object $agreementName = this.getAgreementName();
        result = result * PRIME + ($agreementName == null ? 43 : $agreementName.hashCode());
        final Object $dealMode = this.getDealMode();
        result = result * PRIME + ($dealMode == null ? 43 : $dealMode.hashCode());
        final Object $chooseSupplierMode = this.getChooseSupplierMode();
        result = result * PRIME + ($chooseSupplierMode == null ? 43 : $chooseSupplierMode.hashCode());
        final Object $purchaseCompanyId = this.getPurchaseCompanyId();
        result = result * PRIME + ($purchaseCompanyId == null ? 43 : $purchaseCompanyId.hashCode());
        final Object $purchaseCompanyName = this.getPurchaseCompanyName();
        result = result * PRIME + ($purchaseCompanyName == null ? 43 : $purchaseCompanyName.hashCode());
        final Object $contactName = this.getContactName();
        result = result * PRIME + ($contactName == null ? 43 : $contactName.hashCode());
        final Object $contactPhone = this.getContactPhone();
        result = result * PRIME + ($contactPhone == null ? 43 : $contactPhone.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenation prints null fields as the text null. contactName and contactPhone appear
        // in plain text, so any log of this string also records them.
        return "NsbdInquiryInquiryInfoBO(inquiryId=" + this.getInquiryId() + ", inquiryName=" + this.getInquiryName() + ", purchasePlanNo=" + this.getPurchasePlanNo() + ", purchaseForm=" + this.getPurchaseForm() + ", agreementId=" + this.getAgreementId() + ", agreementCode=" + this.getAgreementCode() + ", agreementName=" + this.getAgreementName() + ", dealMode=" + this.getDealMode() + ", chooseSupplierMode=" + this.getChooseSupplierMode() + ", purchaseCompanyId=" + this.getPurchaseCompanyId() + ", purchaseCompanyName=" + this.getPurchaseCompanyName() + ", contactName=" + this.getContactName() + ", contactPhone=" + this.getContactPhone() + ")";
    }
}
