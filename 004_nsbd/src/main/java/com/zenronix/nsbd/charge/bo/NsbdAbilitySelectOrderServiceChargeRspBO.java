/*
 * A paged response type over NsbdAbilityOrderServiceChargeBO rows that adds one total amount,
 * totalServiceCharge. Its equals, hashCode and toString consider only that total, not the
 * inherited page data.
 */
package com.zenronix.nsbd.charge.bo;

import com.zenronix.dyc.base.bo.DycBaseCentrePageRspBO;

import java.math.BigDecimal;

/**
 * 运营平台服务费明细查询返回
 */
public class NsbdAbilitySelectOrderServiceChargeRspBO extends DycBaseCentrePageRspBO<NsbdAbilityOrderServiceChargeBO> {

    /**
     * Fixed so that serialized forms stay compatible; changing it breaks deserialization of
     * earlier instances.
     */
    private static final long serialVersionUID = 3430912423277581927L;
    /**
     * 搜索条件服务费合计
     */
    private java.math.BigDecimal totalServiceCharge;

    public BigDecimal getTotalServiceCharge() {
        return totalServiceCharge;
    }

    public void setTotalServiceCharge(final BigDecimal totalServiceCharge) {
        this.totalServiceCharge = totalServiceCharge;
    }

    /**
     * Two responses are equal when their totals match, whatever rows they carry. BigDecimal
     * equality includes scale, so totals of 5.0 and 5.00 differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdAbilitySelectOrderServiceChargeRspBO)) return false;
        final NsbdAbilitySelectOrderServiceChargeRspBO other = (NsbdAbilitySelectOrderServiceChargeRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$totalServiceCharge = this.getTotalServiceCharge();
        final Object other$totalServiceCharge = other.getTotalServiceCharge();
        if (this$totalServiceCharge == null ? other$totalServiceCharge != null : !this$totalServiceCharge.equals(other$totalServiceCharge))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NsbdAbilitySelectOrderServiceChargeRspBO;
    }

    @Override
    public int hashCode() {
        // With a null total the result is 1*59+43 = 102; otherwise it is 59 plus the BigDecimal
        // hash.
        final int PRIME = 59;
        int result = 1;
        final Object $totalServiceCharge = this.getTotalServiceCharge();
        result = result * PRIME + ($totalServiceCharge == null ? 43 : $totalServiceCharge.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only the total; the inherited rows and paging values are left out.
        return "NsbdAbilitySelectOrderServiceChargeRspBO(totalServiceCharge=" + this.getTotalServiceCharge() + ")";
    }
}
