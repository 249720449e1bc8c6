/*
 * Carries one page of quote-result approval rows, inherited from the paged base response, plus
 * three int counters that callers fill through the setters. equals, hashCode and toString read the
 * counters through their getters, and canEqual lets equals stay symmetric when a subclass narrows
 * equality.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;

public class NsbdInquiryQueryQuoteResultApprovePageListRspBO extends DycBaseSaasPageRspBO<NsbdInquiryQuoteResultApproveInfoBO> {

    private static final long serialVersionUID = -1232141213131432555L;

    /*待我审批统计*/
    private int oneRecordsTotal;

    /*已审批统计*/
    private int twoRecordsTotal;

    /*所有统计*/
    private int allRecordsTotal;

    public int getOneRecordsTotal() {
        return oneRecordsTotal;
    }

    public int getTwoRecordsTotal() {
        return twoRecordsTotal;
    }

    public int getAllRecordsTotal() {
        return allRecordsTotal;
    }

    public void setOneRecordsTotal(final int oneRecordsTotal) {
        this.oneRecordsTotal = oneRecordsTotal;
    }

    public void setTwoRecordsTotal(final int twoRecordsTotal) {
        this.twoRecordsTotal = twoRecordsTotal;
    }

    public void setAllRecordsTotal(final int allRecordsTotal) {
        this.allRecordsTotal = allRecordsTotal;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdInquiryQueryQuoteResultApprovePageListRspBO)) return false;
        final NsbdInquiryQueryQuoteResultApprovePageListRspBO other = (NsbdInquiryQueryQuoteResultApprovePageListRspBO) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // is not judged equal to a plain instance from either side.
        if (!other.canEqual((Object) this)) return false;
        if (this.getOneRecordsTotal() != other.getOneRecordsTotal()) return false;
        if (this.getTwoRecordsTotal() != other.getTwoRecordsTotal()) return false;
        if (this.getAllRecordsTotal() != other.getAllRecordsTotal()) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NsbdInquiryQueryQuoteResultApprovePageListRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Each step multiplies by 59 and adds one counter in int arithmetic that wraps on
        // overflow; counts 2, 3 and 5 give 1*59+2=61, then 61*59+3=3602, then 3602*59+5=212523.
        result = result * PRIME + this.getOneRecordsTotal();
        result = result * PRIME + this.getTwoRecordsTotal();
        result = result * PRIME + this.getAllRecordsTotal();
        return result;
    }

    @Override
    public String toString() {
        // The text names the three counters and nothing held by the base class.
        return "NsbdInquiryQueryQuoteResultApprovePageListRspBO(oneRecordsTotal=" + this.getOneRecordsTotal() + ", twoRecordsTotal=" + this.getTwoRecordsTotal() + ", allRecordsTotal=" + this.getAllRecordsTotal() + ")";
    }
}
