/*
 * Response for the supplier quote list: a count of inquiries already quoted, a count not yet
 * quoted, and the rows. The counts are held apart from the rows, and nothing in this class checks
 * them against each other or against the size of rows. equals, hashCode and toString use only
 * these three fields, not any inherited from DycBaseSaasRspBO.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

import java.util.List;

/**
 * Desp: 获取供应商报价列表响应参数
 */
public class NsbdInquiryQuerySupplierQuoteListRspBO extends DycBaseSaasRspBO {
    private static final long serialVersionUID = 2023145488605000145L;

    /**
     * 已完成报价询价单数量
     */
    private Integer alreadyQuoteAmount;

    /**
     * 未报价询价单数量
     */
    private Integer notQuoteAmount;

    /**
     * 询价单信息
     */
    private List<NsbdInquirySupplierQuoteInfoBO> rows;

    /**
     * Returns an Integer that is null when never set; unboxing it straight into an int then throws
     * NullPointerException.
     */
    public Integer getAlreadyQuoteAmount() {
        return alreadyQuoteAmount;
    }

    public Integer getNotQuoteAmount() {
        return notQuoteAmount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this response.
     */
    public List<NsbdInquirySupplierQuoteInfoBO> getRows() {
        return rows;
    }

    public void setAlreadyQuoteAmount(Integer alreadyQuoteAmount) {
        this.alreadyQuoteAmount = alreadyQuoteAmount;
    }

    public void setNotQuoteAmount(Integer notQuoteAmount) {
        this.notQuoteAmount = notQuoteAmount;
    }

    public void setRows(List<NsbdInquirySupplierQuoteInfoBO> rows) {
        this.rows = rows;
    }

    /**
     * Both counts are matched by Integer value and the rows with List.equals, where order counts;
     * any null on one side only gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdInquiryQuerySupplierQuoteListRspBO)) return false;
        final NsbdInquiryQuerySupplierQuoteListRspBO other = (NsbdInquiryQuerySupplierQuoteListRspBO) o;
        if (!other.canEqual(this)) return false;
        final Object this$alreadyQuoteAmount = this.getAlreadyQuoteAmount();
        final Object other$alreadyQuoteAmount = other.getAlreadyQuoteAmount();
        if (this$alreadyQuoteAmount == null ? other$alreadyQuoteAmount != null : !this$alreadyQuoteAmount.equals(other$alreadyQuoteAmount))
            return false;
        final Object this$notQuoteAmount = this.getNotQuoteAmount();
        final Object other$notQuoteAmount = other.getNotQuoteAmount();
        if (this$notQuoteAmount == null ? other$notQuoteAmount != null : !this$notQuoteAmount.equals(other$notQuoteAmount))
            return false;
        final Object this$rows = this.getRows();
        final Object other$rows = other.getRows();
        if (this$rows == null ? other$rows != null : !this$rows.equals(other$rows)) return false;
        return true;
    }

    /**
     * Overriding this in a subclass lets it refuse plain instances, which keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof NsbdInquiryQuerySupplierQuoteListRspBO;
    }

    /**
     * Fields are folded in as result*59 plus each hash, 43 for null; with all three null: 1*59+43
     * = 102, 102*59+43 = 6061, 6061*59+43 = 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $alreadyQuoteAmount = this.getAlreadyQuoteAmount();
        result = result * PRIME + ($alreadyQuoteAmount == null ? 43 : $alreadyQuoteAmount.hashCode());
        final Object $notQuoteAmount = this.getNotQuoteAmount();
        result = result * PRIME + ($notQuoteAmount == null ? 43 : $notQuoteAmount.hashCode());
        final Object $rows = this.getRows();
        result = result * PRIME + ($rows == null ? 43 : $rows.hashCode());
        return result;
    }

    /**
     * Rows are printed by calling toString on each element, so a long list gives a long string.
     */
    @Override
    public String toString() {
        return "NsbdInquiryQuerySupplierQuoteListRspBO(alreadyQuoteAmount=" + this.getAlreadyQuoteAmount() + ", notQuoteAmount=" + this.getNotQuoteAmount() + ", rows=" + this.getRows() + ")";
    }
}
