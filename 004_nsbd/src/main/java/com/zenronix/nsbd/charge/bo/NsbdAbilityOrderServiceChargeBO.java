/*
 * Serializable Lombok holder for the service charge of one sales order: buyer, seller and order
 * placer, the order, accepted and reconciled amounts, the service rate, and the charge that is
 * owed, received and unpaid. Money and rate are BigDecimal; payStatus has a display text in
 * payStatusStr, and payTime records when the charge was paid.
 */
package com.zenronix.nsbd.charge.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 订单服务费信息
 */
@Data
public class NsbdAbilityOrderServiceChargeBO implements Serializable {

    private static final long serialVersionUID = 4172839465019283746L;

    /**
     * 服务费单id
     */
    private Long chargeId;

    /**
     * 销售单id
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
    private Date orderCreateTime;

    /**
     * 订单金额
     */
    private BigDecimal orderAmount;

    /**
     * 验收金额
     */
    private BigDecimal acceptAmount;

    /**
     * 对账单金额
     */
    private BigDecimal collateAmount;

    /**
     * 服务费比例
     */
    private BigDecimal serviceRate;

    /**
     * 服务费金额
     */
    private BigDecimal oughtServiceCharge;

    /**
     * 已收服务费
     */
    private BigDecimal receivedServiceCharge;

    /**
     * 欠费金额
     */
    private BigDecimal unpaidServiceCharge;

    /**
     * 收款状态
     */
    private Integer payStatus;

    /**
     * 收款状态标识
     */
    private String payStatusStr;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 收款时间
     */
    private Date payTime;
}
