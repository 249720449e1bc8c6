/*
 * Response for the total-price quote result query: beyond the status fields of its base class it
 * carries the supplier quote rows, the winning attachments, the stop and chosen reasons, and the
 * inquiry notice name and address. All six fields are plain references set through setters with no
 * checks, so a caller that keeps a list it passed in still shares it with this object. equals,
 * hashCode and toString walk the six fields in the same order, treating null as a distinct value.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

import java.util.List;

public class NsbdInquiryQueryQuoteResultTotalPriceRspBO extends DycBaseSaasRspBO {

    /**
     * Fixed version stamp for Java serialization; changing it makes streams written with the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = -5607613820170532278L;
    /*响应明细*/
    private List<NsbdInquirySupplierQuoteInfoBO> rows;

    /*中标附件列表*/
    private List<NsbdInquiryFileInfoBO> chosenFileInfos;
    /*中止原因*/
    private String stopReason;

    /*中标原因*/
    private String chosenReason;
    /*询价公告名称*/
    private String inquiryNoticeName;

    /*询价公告地址*/
    private String inquiryNoticeUrl;

    /**
     * Returns the held list itself, so edits made through it change this response.
     */
    public List<NsbdInquirySupplierQuoteInfoBO> getRows() {
        return rows;
    }

    public List<NsbdInquiryFileInfoBO> getChosenFileInfos() {
        return chosenFileInfos;
    }

    public String getStopReason() {
        return stopReason;
    }

    public String getChosenReason() {
        return chosenReason;
    }

    public String getInquiryNoticeName() {
        return inquiryNoticeName;
    }

    public String getInquiryNoticeUrl() {
        return inquiryNoticeUrl;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getRows and
     * alter equals and hashCode.
     */
    public void setRows(final List<NsbdInquirySupplierQuoteInfoBO> rows) {
        this.rows = rows;
    }

    public void setChosenFileInfos(final List<NsbdInquiryFileInfoBO> chosenFileInfos) {
        this.chosenFileInfos = chosenFileInfos;
    }

    public void setStopReason(final String stopReason) {
        this.stopReason = stopReason;
    }

    public void setChosenReason(final String chosenReason) {
        this.chosenReason = chosenReason;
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
        if (!(o instanceof NsbdInquiryQueryQuoteResultTotalPriceRspBO)) return false;
        final NsbdInquiryQueryQuoteResultTotalPriceRspBO other = (NsbdInquiryQueryQuoteResultTotalPriceRspBO) o;
        // The reverse check through canEqual keeps equality symmetric with subclasses that
        // override it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$rows = this.getRows();
        final Object other$rows = other.getRows();
        // Lists compare by List.equals, element by element in order, so the same rows in another
        // order make two responses unequal.
        if (this$rows == null ? other$rows != null : !this$rows.equals(other$rows)) return false;
        final Object this$chosenFileInfos = this.getChosenFileInfos();
        final Object other$chosenFileInfos = other.getChosenFileInfos();
        // A null list equals only another null list, not an empty one.
        if (this$chosenFileInfos == null ? other$chosenFileInfos != null : !this$chosenFileInfos.equals(other$chosenFileInfos))
            return false;
        final Object this$stopReason = this.getStopReason();
        final Object other$stopReason = other.getStopReason();
        if (this$stopReason == null ? other$stopReason != null : !this$stopReason.equals(other$stopReason))
            return false;
        final Object this$chosenReason = this.getChosenReason();
        final Object other$chosenReason = other.getChosenReason();
        if (this$chosenReason == null ? other$chosenReason != null : !this$chosenReason.equals(other$chosenReason))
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
        return other instanceof NsbdInquiryQueryQuoteResultTotalPriceRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $rows = this.getRows();
        // A null field adds 43 where a set one adds its own hash; the int sum may wrap past its
        // limit without error, which only changes the value.
        result = result * PRIME + ($rows == null ? 43 : $rows.hashCode());
        final Object $chosenFileInfos = this.getChosenFileInfos();
        result = result * PRIME + ($chosenFileInfos == null ? 43 : $chosenFileInfos.hashCode());
        final Object $stopReason = this.getStopReason();
        result = result * PRIME + ($stopReason == null ? 43 : $stopReason.hashCode());
        final Object $chosenReason = this.getChosenReason();
        result = result * PRIME + ($chosenReason == null ? 43 : $chosenReason.hashCode());
        final Object $inquiryNoticeName = this.getInquiryNoticeName();
        result = result * PRIME + ($inquiryNoticeName == null ? 43 : $inquiryNoticeName.hashCode());
        final Object $inquiryNoticeUrl = this.getInquiryNoticeUrl();
        result = result * PRIME + ($inquiryNoticeUrl == null ? 43 : $inquiryNoticeUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as null, and the lists print through each element's toString, so the
        // output grows with the number of rows.
        return "NsbdInquiryQueryQuoteResultTotalPriceRspBO(rows=" + this.getRows() + ", chosenFileInfos=" + this.getChosenFileInfos() + ", stopReason=" + this.getStopReason() + ", chosenReason=" + this.getChosenReason() + ", inquiryNoticeName=" + this.getInquiryNoticeName() + ", inquiryNoticeUrl=" + this.getInquiryNoticeUrl() + ")";
    }
}
