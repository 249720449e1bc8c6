/*
 * Maps one requested item of an inquiry in nsbd_inquiry_sku_info, with its quantity, estimated
 * unit and total price, tax rate and price ceiling. All of these are BigDecimal, so fractional
 * quantities and amounts stay exact. Quote lines refer back to this row through inquirySkuId,
 * which is IdType.INPUT and assigned by the caller.
 */
package com.zenronix.nsbd.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 询价采购需求（商品）表
 */
@Data
@TableName("nsbd_inquiry_sku_info")
public class NsbdInquirySkuInfoPO implements Serializable {

    private static final long serialVersionUID = 5431951194225584492L;

    /**
     * 询价商品id
     */
    @TableId(type = IdType.INPUT)
    private Long inquirySkuId;

    /**
     * 询价id
     */
    private Long inquiryId;

    /**
     * 商品名称
     */
    private String inquirySkuName;

    /**
     * 商品描述
     */
    private String inquirySkuDesc;

    /**
     * 计量单位
     */
    private String measureUnit;

    /**
     * 预计采购数量
     */
    private BigDecimal predictPurchaseQuantity;

    /**
     * 预估单价
     */
    private BigDecimal predictPrice;

    /**
     * 预估总价
     */
    private BigDecimal predictTotalPrice;

    /**
     * 税率
     */
    private BigDecimal taxRate;

    /**
     * 限价总金额
     */
    private BigDecimal limitPriceTotal;
}
