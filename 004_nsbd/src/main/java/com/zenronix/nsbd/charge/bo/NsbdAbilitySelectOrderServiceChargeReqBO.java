/*
 * A mutable request bean that extends DycBaseCentrePageReqBO and adds 22 fields for a service-fee
 * detail query. These cover charge, order, buyer, supplier, placer, amount, rate, fee, status and
 * time values, plus an order-creation time window. Callers fill it through the setters. No setter
 * validates or copies its argument, so the object keeps whatever references it is given. Value
 * equality, hashing and the text form are built from the 22 fields declared here, each read
 * through its getter, in declaration order. Fields inherited from the parent class take no part in
 * any of the three.
 */
package com.zenronix.nsbd.charge.bo;

import com.zenronix.dyc.base.bo.DycBaseCentrePageReqBO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 运营平台服务费明细查询
 */
public class NsbdAbilitySelectOrderServiceChargeReqBO extends DycBaseCentrePageReqBO {

    /**
     * Fixed so that the serialized form stays compatible while the class changes; altering it
     * makes previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2240912423277581927L;
    /**
     * 服务费单id
     */
    private Long chargeId;

    /**
     * Held independently of saleOrderNo; nothing here keeps the two consistent, so a caller may
     * set either, both or neither.
     */
    private Long saleOrderId;

    /**
     * 销售单号
     */
    private String saleOrderNo;
    /**
     * 买家id
     */
    private Long purchaseCompanyId;

    /**
     * 买家名称
     */
    private String purchaseCompanyName;

    /**
     * 卖家id
     */
    private Long supplierId;

    /**
     * 卖家名称
     */
    private String supplierName;

    /**
     * 下单人id
     */
    private Long orderPlaceryId;

    /**
     * 下单人名称
     */
    private String orderPlacerName;

    /**
     * 订单创建时间
     */
    private java.util.Date orderCreateTime;

    /**
     * 订单金额
     */
    private java.math.BigDecimal orderAmount;

    /**
     * 验收金额
     */
    private java.math.BigDecimal acceptAmount;

    /**
     * 对账单金额
     */
    private java.math.BigDecimal collateAmount;

    /**
     * 服务费比例
     */
    private java.math.BigDecimal serviceRate;

    /**
     * 服务费金额
     */
    private java.math.BigDecimal oughtServiceCharge;

    /**
     * 已收服务费
     */
    private java.math.BigDecimal receivedServiceCharge;

    /**
     * 应收服务费
     */
    private java.math.BigDecimal unpaidServiceCharge;

    /**
     * 收款状态
     */
    private Integer payStatus;

    /**
     * 创建时间
     */
    private java.util.Date createTime;

    /**
     * 收款时间
     */
    private java.util.Date payTime;

    /**
     * 订单创建开始时间
     */
    private java.util.Date orderCreateTimeStar;

    /**
     * 订单创建结束时间
     */
    private java.util.Date orderCreateTimeEnd;

    /**
     * Every getter returns the stored reference as it is, or null when the matching setter was
     * never called or was given null.
     */
    public Long getChargeId() {
        return chargeId;
    }

    public Long getSaleOrderId() {
        return saleOrderId;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public Long getPurchaseCompanyId() {
        return purchaseCompanyId;
    }

    public String getPurchaseCompanyName() {
        return purchaseCompanyName;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Long getOrderPlaceryId() {
        return orderPlaceryId;
    }

    public String getOrderPlacerName() {
        return orderPlacerName;
    }

    /**
     * Returns the same mutable Date that was stored. A caller that changes it also changes this
     * object's equals and hashCode results.
     */
    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public BigDecimal getAcceptAmount() {
        return acceptAmount;
    }

    public BigDecimal getCollateAmount() {
        return collateAmount;
    }

    public BigDecimal getServiceRate() {
        return serviceRate;
    }

    public BigDecimal getOughtServiceCharge() {
        return oughtServiceCharge;
    }

    public BigDecimal getReceivedServiceCharge() {
        return receivedServiceCharge;
    }

    public BigDecimal getUnpaidServiceCharge() {
        return unpaidServiceCharge;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getPayTime() {
        return payTime;
    }

    /**
     * Together with getOrderCreateTimeEnd this forms the order-creation window. Nothing here
     * checks that both ends are set or that the start precedes the end.
     */
    public Date getOrderCreateTimeStar() {
        return orderCreateTimeStar;
    }

    public Date getOrderCreateTimeEnd() {
        return orderCreateTimeEnd;
    }

    /**
     * Setters store their argument directly, null included, with no range or format checks.
     */
    public void setChargeId(final Long chargeId) {
        this.chargeId = chargeId;
    }

    public void setSaleOrderId(final Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setPurchaseCompanyId(final Long purchaseCompanyId) {
        this.purchaseCompanyId = purchaseCompanyId;
    }

    public void setPurchaseCompanyName(final String purchaseCompanyName) {
        this.purchaseCompanyName = purchaseCompanyName;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setOrderPlaceryId(final Long orderPlaceryId) {
        this.orderPlaceryId = orderPlaceryId;
    }

    public void setOrderPlacerName(final String orderPlacerName) {
        this.orderPlacerName = orderPlacerName;
    }

    /**
     * Keeps the caller's Date instance rather than a copy, so later changes to that instance show
     * through here.
     */
    public void setOrderCreateTime(final Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setOrderAmount(final BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setAcceptAmount(final BigDecimal acceptAmount) {
        this.acceptAmount = acceptAmount;
    }

    public void setCollateAmount(final BigDecimal collateAmount) {
        this.collateAmount = collateAmount;
    }

    /**
     * Accepted at any value and scale. The scale matters later: 0.05 and 0.050 make this object
     * compare unequal in equals.
     */
    public void setServiceRate(final BigDecimal serviceRate) {
        this.serviceRate = serviceRate;
    }

    public void setOughtServiceCharge(final BigDecimal oughtServiceCharge) {
        this.oughtServiceCharge = oughtServiceCharge;
    }

    public void setReceivedServiceCharge(final BigDecimal receivedServiceCharge) {
        this.receivedServiceCharge = receivedServiceCharge;
    }

    public void setUnpaidServiceCharge(final BigDecimal unpaidServiceCharge) {
        this.unpaidServiceCharge = unpaidServiceCharge;
    }

    /**
     * Any Integer is stored; the set of meaningful status values is not enforced here.
     */
    public void setPayStatus(final Integer payStatus) {
        this.payStatus = payStatus;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setPayTime(final Date payTime) {
        this.payTime = payTime;
    }

    /**
     * Same storage rule as the other Date setters: the reference itself is kept and no ordering
     * against the end time is checked.
     */
    public void setOrderCreateTimeStar(final Date orderCreateTimeStar) {
        this.orderCreateTimeStar = orderCreateTimeStar;
    }

    public void setOrderCreateTimeEnd(final Date orderCreateTimeEnd) {
        this.orderCreateTimeEnd = orderCreateTimeEnd;
    }

    /**
     * Two instances are equal only when all 22 declared fields match pairwise. The fields are
     * checked in declaration order, and the method returns false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NsbdAbilitySelectOrderServiceChargeReqBO)) return false;
        final NsbdAbilitySelectOrderServiceChargeReqBO other = (NsbdAbilitySelectOrderServiceChargeReqBO) o;
        // Asks the other object whether it accepts this type. A subclass that overrides canEqual
        // can therefore refuse equality, which keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$chargeId = this.getChargeId();
        final Object other$chargeId = other.getChargeId();
        // The null-safe pattern used for every field: two nulls count as equal, one null against a
        // value is unequal, and otherwise the field's own equals decides.
        if (this$chargeId == null ? other$chargeId != null : !this$chargeId.equals(other$chargeId)) return false;
        final Object this$saleOrderId = this.getSaleOrderId();
        final Object other$saleOrderId = other.getSaleOrderId();
        if (this$saleOrderId == null ? other$saleOrderId != null : !this$saleOrderId.equals(other$saleOrderId))
            return false;
        final Object this$saleOrderNo = this.getSaleOrderNo();
        final Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo))
            return false;
        final Object this$purchaseCompanyId = this.getPurchaseCompanyId();
        final Object other$purchaseCompanyId = other.getPurchaseCompanyId();
        if (this$purchaseCompanyId == null ? other$purchaseCompanyId != null : !this$purchaseCompanyId.equals(other$purchaseCompanyId))
            return false;
        final Object this$purchaseCompanyName = this.getPurchaseCompanyName();
        final Object other$purchaseCompanyName = other.getPurchaseCompanyName();
        if (this$purchaseCompanyName == null ? other$purchaseCompanyName != null : !this$purchaseCompanyName.equals(other$purchaseCompanyName))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$orderPlaceryId = this.getOrderPlaceryId();
        final Object other$orderPlaceryId = other.getOrderPlaceryId();
        if (this$orderPlaceryId == null ? other$orderPlaceryId != null : !this$orderPlaceryId.equals(other$orderPlaceryId))
            return false;
        final Object this$orderPlacerName = this.getOrderPlacerName();
        final Object other$orderPlacerName = other.getOrderPlacerName();
        if (this$orderPlacerName == null ? other$orderPlacerName != null : !this$orderPlacerName.equals(other$orderPlacerName))
            return false;
        final Object this$orderCreateTime = this.getOrderCreateTime();
        final Object other$orderCreateTime = other.getOrderCreateTime();
        // Date equality compares the millisecond instant, so two Dates for the same moment match
        // even when they are different objects.
        if (this$orderCreateTime == null ? other$orderCreateTime != null : !this$orderCreateTime.equals(other$orderCreateTime))
            return false;
        final Object this$orderAmount = this.getOrderAmount();
        final Object other$orderAmount = other.getOrderAmount();
        // BigDecimal equality includes scale, so an orderAmount of 10.0 against 10.00 makes the
        // whole comparison return false even though the numbers are equal.
        if (this$orderAmount == null ? other$orderAmount != null : !this$orderAmount.equals(other$orderAmount))
            return false;
        final Object this$acceptAmount = this.getAcceptAmount();
        final Object other$acceptAmount = other.getAcceptAmount();
        if (this$acceptAmount == null ? other$acceptAmount != null : !this$acceptAmount.equals(other$acceptAmount))
            return false;
        final Object this$collateAmount = this.getCollateAmount();
        final Object other$collateAmount = other.getCollateAmount();
        if (this$collateAmount == null ? other$collateAmount != null : !this$collateAmount.equals(other$collateAmount))
            return false;
        final Object this$serviceRate = this.getServiceRate();
        final Object other$serviceRate = other.getServiceRate();
        if (this$serviceRate == null ? other$serviceRate != null : !this$serviceRate.equals(other$serviceRate))
            return false;
        final Object this$oughtServiceCharge = this.getOughtServiceCharge();
        final Object other$oughtServiceCharge = other.getOughtServiceCharge();
        if (this$oughtServiceCharge == null ? other$oughtServiceCharge != null : !this$oughtServiceCharge.equals(other$oughtServiceCharge))
            return false;
        final Object this$receivedServiceCharge = this.getReceivedServiceCharge();
        final Object other$receivedServiceCharge = other.getReceivedServiceCharge();
        if (this$receivedServiceCharge == null ? other$receivedServiceCharge != null : !this$receivedServiceCharge.equals(other$receivedServiceCharge))
            return false;
        final Object this$unpaidServiceCharge = this.getUnpaidServiceCharge();
        final Object other$unpaidServiceCharge = other.getUnpaidServiceCharge();
        if (this$unpaidServiceCharge == null ? other$unpaidServiceCharge != null : !this$unpaidServiceCharge.equals(other$unpaidServiceCharge))
            return false;
        final Object this$payStatus = this.getPayStatus();
        final Object other$payStatus = other.getPayStatus();
        if (this$payStatus == null ? other$payStatus != null : !this$payStatus.equals(other$payStatus))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime))
            return false;
        final Object this$orderCreateTimeStar = this.getOrderCreateTimeStar();
        final Object other$orderCreateTimeStar = other.getOrderCreateTimeStar();
        if (this$orderCreateTimeStar == null ? other$orderCreateTimeStar != null : !this$orderCreateTimeStar.equals(other$orderCreateTimeStar))
            return false;
        final Object this$orderCreateTimeEnd = this.getOrderCreateTimeEnd();
        final Object other$orderCreateTimeEnd = other.getOrderCreateTimeEnd();
        if (this$orderCreateTimeEnd == null ? other$orderCreateTimeEnd != null : !this$orderCreateTimeEnd.equals(other$orderCreateTimeEnd))
            return false;
        // Reached only after all 22 field comparisons have passed.
        return true;
    }

    /**
     * Returns true for this class and any subclass. It is called on the other object inside equals
     * so that either side can veto the comparison.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof NsbdAbilitySelectOrderServiceChargeReqBO;
    }

    @Override
    public int hashCode() {
        // Folds the 22 field hashes with the multiplier 59, starting from 1. For example, with
        // only the first two fields considered and both null, the result is (1*59+43)*59+43 =
        // 6061. Equal objects under equals give equal results because the same fields are used.
        final int PRIME = 59;
        int result = 1;
        final Object $chargeId = this.getChargeId();
        // A null field contributes the constant 43 in place of a hash, so a null and a value whose
        // hash is 43 add the same amount at this step.
        result = result * PRIME + ($chargeId == null ? 43 : $chargeId.hashCode());
        final Object $saleOrderId = this.getSaleOrderId();
        result = result * PRIME + ($saleOrderId == null ? 43 : $saleOrderId.hashCode());
        final Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        final Object $purchaseCompanyId = this.getPurchaseCompanyId();
        result = result * PRIME + ($purchaseCompanyId == null ? 43 : $purchaseCompanyId.hashCode());
        final Object $purchaseCompanyName = this.getPurchaseCompanyName();
        result = result * PRIME + ($purchaseCompanyName == null ? 43 : $purchaseCompanyName.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $orderPlaceryId = this.getOrderPlaceryId();
        result = result * PRIME + ($orderPlaceryId == null ? 43 : $orderPlaceryId.hashCode());
        final Object $orderPlacerName = this.getOrderPlacerName();
        result = result * PRIME + ($orderPlacerName == null ? 43 : $orderPlacerName.hashCode());
        final Object $orderCreateTime = this.getOrderCreateTime();
        result = result * PRIME + ($orderCreateTime == null ? 43 : $orderCreateTime.hashCode());
        final Object $orderAmount = this.getOrderAmount();
        result = result * PRIME + ($orderAmount == null ? 43 : $orderAmount.hashCode());
        final Object $acceptAmount = this.getAcceptAmount();
        result = result * PRIME + ($acceptAmount == null ? 43 : $acceptAmount.hashCode());
        final Object $collateAmount = this.getCollateAmount();
        result = result * PRIME + ($collateAmount == null ? 43 : $collateAmount.hashCode());
        final Object $serviceRate = this.getServiceRate();
        result = result * PRIME + ($serviceRate == null ? 43 : $serviceRate.hashCode());
        final Object $oughtServiceCharge = this.getOughtServiceCharge();
        result = result * PRIME + ($oughtServiceCharge == null ? 43 : $oughtServiceCharge.hashCode());
        final Object $receivedServiceCharge = this.getReceivedServiceCharge();
        result = result * PRIME + ($receivedServiceCharge == null ? 43 : $receivedServiceCharge.hashCode());
        final Object $unpaidServiceCharge = this.getUnpaidServiceCharge();
        result = result * PRIME + ($unpaidServiceCharge == null ? 43 : $unpaidServiceCharge.hashCode());
        final Object $payStatus = this.getPayStatus();
        result = result * PRIME + ($payStatus == null ? 43 : $payStatus.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        final Object $orderCreateTimeStar = this.getOrderCreateTimeStar();
        result = result * PRIME + ($orderCreateTimeStar == null ? 43 : $orderCreateTimeStar.hashCode());
        final Object $orderCreateTimeEnd = this.getOrderCreateTimeEnd();
        result = result * PRIME + ($orderCreateTimeEnd == null ? 43 : $orderCreateTimeEnd.hashCode());
        // The repeated multiply-and-add over 22 fields overflows int and wraps silently. That is
        // expected and does not affect the equal-objects-equal-hashes rule.
        return result;
    }

    @Override
    public String toString() {
        // Lists the 22 fields in declaration order, with null fields shown as the text null.
        // BigDecimal values use their own toString and Dates use Date.toString in the default time
        // zone. Inherited fields are not included.
        return "NsbdAbilitySelectOrderServiceChargeReqBO(chargeId=" + this.getChargeId() + ", saleOrderId=" + this.getSaleOrderId() + ", saleOrderNo=" + this.getSaleOrderNo() + ", purchaseCompanyId=" + this.getPurchaseCompanyId() + ", purchaseCompanyName=" + this.getPurchaseCompanyName() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", orderPlaceryId=" + this.getOrderPlaceryId() + ", orderPlacerName=" + this.getOrderPlacerName() + ", orderCreateTime=" + this.getOrderCreateTime() + ", orderAmount=" + this.getOrderAmount() + ", acceptAmount=" + this.getAcceptAmount() + ", collateAmount=" + this.getCollateAmount() + ", serviceRate=" + this.getServiceRate() + ", oughtServiceCharge=" + this.getOughtServiceCharge() + ", receivedServiceCharge=" + this.getReceivedServiceCharge() + ", unpaidServiceCharge=" + this.getUnpaidServiceCharge() + ", payStatus=" + this.getPayStatus() + ", createTime=" + this.getCreateTime() + ", payTime=" + this.getPayTime() + ", orderCreateTimeStar=" + this.getOrderCreateTimeStar() + ", orderCreateTimeEnd=" + this.getOrderCreateTimeEnd() + ")";
    }
}
