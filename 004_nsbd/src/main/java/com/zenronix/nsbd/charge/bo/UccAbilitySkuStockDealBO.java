/*
 * Serializable Lombok holder pairing a SKU id with the stock quantity to process, held as
 * BigDecimal.
 */
package com.zenronix.nsbd.charge.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 单品库存处理信息
 */
@Data
public class UccAbilitySkuStockDealBO implements Serializable {

    private static final long serialVersionUID = 5810293847561029384L;

    /**
     * 单品id
     */
    private Long skuId;

    /**
     * 库存处理数量
     */
    private BigDecimal dealNum;
}
