/*
 * Maps one order service-charge record in nsbd_order_service_charge. It links a sale order's
 * buyer, seller and placer to three stages of the order amount (ordered, accepted, reconciled) and
 * to the fee owed. serviceRate is held as a percentage, so a stored 1.5 means 1.5 percent, not 150
 * percent. The ought, received and unpaid charges are stored separately and must be kept
 * consistent by whoever updates them. payStatus is 0 pending, 1 paid and 2 partly paid, and
 * chargeId is IdType.INPUT.
 */
package com.zenronix.nsbd.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 订单服务费表
 */
@Data
@TableName("nsbd_order_service_charge")
public class NsbdOrderServiceChargePO implements Serializable {

    /**
     * Explicit version, keeping serialized records compatible while fields stay the same.
     */
    private static final long serialVersionUID = 4172839465019283748L;

    /**
     * 服务费主键
     */
    @TableId(type = IdType.INPUT)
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
     * 服务费比例(百分比)
     */
    private BigDecimal serviceRate;

    /**
     * 应收服务费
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
     * 收款状态 0待缴费 1已缴费 2部分缴费
     */
    private Integer payStatus;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 收款时间
     */
    private Date payTime;
}
