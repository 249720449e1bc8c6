/*
 * Bundles the input for one save call: a single header object and three lists, added to whatever
 * DycBaseUserInfoBO contributes. Accessors store and return the same references without copying or
 * null checks, so a list the caller changes after setting it is seen here. Equality, hashing and
 * toString cover only these four fields and never consult the superclass.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;

import java.util.List;

/**
 * @Description 寻源主单保存功能入参BO
 */
public class NsbdInquirySaveInquiryReqBO extends DycBaseUserInfoBO {

    /**
     * Explicit serialization id; altering it breaks reading streams written with the previous
     * value.
     */
    private static final long serialVersionUID = 4574182687991503869L;

    /**
     * 主单信息
     */
    private NsbdInquiryInquiryInfoBO inquiryInfo;

    /**
     * 寻源商品信息
     */
    private List<NsbdInquiryInquirySkuInfoBO> inquirySkuInfos;

    /**
     * 招标对象
     */
    private List<NsbdInquiryInquiryInviteSupplierInfoBO> inviteSupplierInfos;

    /**
     * 附件信息
     */
    private List<NsbdInquiryFileInfoBO> fileInfos;

    public NsbdInquiryInquiryInfoBO getInquiryInfo() {
        return inquiryInfo;
    }

    /**
     * Returns the stored list itself, which may be null; adding to it changes this request and its
     * hash code.
     */
    public List<NsbdInquiryInquirySkuInfoBO> getInquirySkuInfos() {
        return inquirySkuInfos;
    }

    public List<NsbdInquiryInquiryInviteSupplierInfoBO> getInviteSupplierInfos() {
        return inviteSupplierInfos;
    }

    public List<NsbdInquiryFileInfoBO> getFileInfos() {
        return fileInfos;
    }

    public void setInquiryInfo(final NsbdInquiryInquiryInfoBO inquiryInfo) {
        this.inquiryInfo = inquiryInfo;
    }

    /**
     * Accepts null or an empty list alike, but the two are not equal here: a null list against an
     * empty one fails the null check in equals.
     */
    public void setInquirySkuInfos(final List<NsbdInquiryInquirySkuInfoBO> inquirySkuInfos) {
        this.inquirySkuInfos = inquirySkuInfos;
    }

    public void setInviteSupplierInfos(final List<NsbdInquiryInquiryInviteSupplierInfoBO> inviteSupplierInfos) {
        this.inviteSupplierInfos = inviteSupplierInfos;
    }

    public void setFileInfos(final List<NsbdInquiryFileInfoBO> fileInfos) {
        this.fileInfos = fileInfos;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdInquirySaveInquiryReqBO)) return false;
        final NsbdInquirySaveInquiryReqBO other = (NsbdInquirySaveInquiryReqBO)o;
        // Only the four fields below are compared; fields inherited from DycBaseUserInfoBO are
        // not, so two requests that differ only there are equal.
        if (!other.canEqual((Object)this)) return false;
        final Object this$inquiryInfo = this.getInquiryInfo();
        final Object other$inquiryInfo = other.getInquiryInfo();
        if (this$inquiryInfo == null ? other$inquiryInfo != null : !this$inquiryInfo.equals(other$inquiryInfo))
            return false;
        final Object this$inquirySkuInfos = this.getInquirySkuInfos();
        final Object other$inquirySkuInfos = other.getInquirySkuInfos();
        // List.equals is element-wise and ordered: the same entries in a different order make the
        // requests unequal.
        if (this$inquirySkuInfos == null ? other$inquirySkuInfos != null : !this$inquirySkuInfos.equals(other$inquirySkuInfos))
            return false;
        final Object this$inviteSupplierInfos = this.getInviteSupplierInfos();
        final Object other$inviteSupplierInfos = other.getInviteSupplierInfos();
        if (this$inviteSupplierInfos == null ? other$inviteSupplierInfos != null : !this$inviteSupplierInfos.equals(other$inviteSupplierInfos))
            return false;
        final Object this$fileInfos = this.getFileInfos();
        final Object other$fileInfos = other.getFileInfos();
        if (this$fileInfos == null ? other$fileInfos != null : !this$fileInfos.equals(other$fileInfos)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquirySaveInquiryReqBO;
    }

    @Override
    public int hashCode() {
        // Same 59-multiplier chain as elsewhere; with all four fields null the steps give 102,
        // 6061, 357642, then 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $inquiryInfo = this.getInquiryInfo();
        result = result * PRIME + ($inquiryInfo == null ? 43 : $inquiryInfo.hashCode());
        final Object $inquirySkuInfos = this.getInquirySkuInfos();
        result = result * PRIME + ($inquirySkuInfos == null ? 43 : $inquirySkuInfos.hashCode());
        final Object $inviteSupplierInfos = this.getInviteSupplierInfos();
        result = result * PRIME + ($inviteSupplierInfos == null ? 43 : $inviteSupplierInfos.hashCode());
        final Object $fileInfos = this.getFileInfos();
        result = result * PRIME + ($fileInfos == null ? 43 : $fileInfos.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints nested objects and lists through their own toString methods, so the output grows
        // with the number of list entries.
        return "NsbdInquirySaveInquiryReqBO(" +
                "inquiryInfo=" + this.getInquiryInfo() +
                ", inquirySkuInfos=" + this.getInquirySkuInfos() +
                ", inviteSupplierInfos=" + this.getInviteSupplierInfos() +
                ", fileInfos=" + this.getFileInfos() +
                ")";
    }

}
