/*
 * Holds the discount rate that applies to one sku, with the supplier, catalog and catalog type
 * behind it; limitFlag is a boxed Boolean and may be null besides true or false.
 */
package com.zenronix.nsbd.discountRate.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 单品折扣率 BO
 */
@Data
public class NsbdSkuDiscountRateBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 单品ID */
    private Long skuId;

    /** 供应商ID */
    private Long supplierId;

    /** 目录ID */
    private Long catalogId;

    /** 目录类型 1办公用品 2工业品 */
    private Integer catalogType;

    /** 折扣率 */
    private BigDecimal discountRate;

    /** 供应商商品数未达目录类型上限时为true */
    private Boolean limitFlag;
}
