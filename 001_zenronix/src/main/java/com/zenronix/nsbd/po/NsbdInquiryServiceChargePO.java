/*
 * Maps one inquiry service-charge record in nsbd_inquiry_service_charge, tying a finished
 * inquiry's buyer and winning supplier to the deal amount and the fee owed on it. The ought,
 * received and unpaid charges are separate stored columns, not values derived here, so any code
 * that changes one must keep the other two consistent itself. payStatus is 0 pending, 1 paid and 2
 * partly paid. chargeId is IdType.INPUT and must be set before insert.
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
 * 询价服务费表
 */
@Data
@TableName("nsbd_inquiry_service_charge")
public class NsbdInquiryServiceChargePO implements Serializable {

    /**
     * Explicit version, so the serialized form stays stable while the fields are unchanged.
     */
    private static final long serialVersionUID = 1330912423123181929L;

    /**
     * 服务费主键
     */
    @TableId(type = IdType.INPUT)
    private Long chargeId;

    /**
     * 询价项目Id
     */
    private Long inquiryId;

    /**
     * 询价项目编号
     */
    private String inquiryNo;

    /**
     * 询价项目名称
     */
    private String inquiryName;

    /**
     * 招标人(询价方)Id
     */
    private Long inquiryCompanyId;

    /**
     * 招标人(询价方)公司名称
     */
    private String inquiryCompanyName;

    /**
     * 中标人(供应商)id
     */
    private Long supplierId;

    /**
     * 中标人(供应商)公司名称
     */
    private String supplierName;

    /**
     * 询价人id
     */
    private Long inquiryPlaceryId;

    /**
     * 询价人
     */
    private String inquiryPlacerName;

    /**
     * 完成时间
     */
    private Date inquiryFinishTime;

    /**
     * 成交金额
     */
    private BigDecimal dealAmount;

    /**
     * 服务费比例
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
