/*
 * Carries one stock change to the stock repository: the stock row or SKU it targets, the signed
 * quantity, the change type, and the id that its log row will be given.
 */
package com.zenronix.dyc.pro.ucc.stock;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 单品库存处理信息(一条库存变动)
 */
@Data
public class UccSkuStockInfoDealDO implements Serializable {

    private static final long serialVersionUID = 7192837465019283745L;

    /**
     * 库存变动记录id
     */
    private Long skuStockLogId;

    /**
     * 单品库存id
     */
    private Long skuStockId;

    /**
     * 单品id
     */
    private Long skuId;

    /**
     * 库存处理数量(增加为正,扣减为负)
     */
    private BigDecimal dealNum;

    /**
     * 库存变动类型
     */
    private Integer changeType;
}
