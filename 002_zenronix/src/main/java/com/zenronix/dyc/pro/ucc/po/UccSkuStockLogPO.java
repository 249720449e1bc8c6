/*
 * A ucc_sku_stock_log row recording one stock change against a stock record and its sku.
 */
package com.zenronix.dyc.pro.ucc.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 单品库存变动记录表
 */
@Data
@TableName("ucc_sku_stock_log")
public class UccSkuStockLogPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * INPUT ids are not generated on insert, so callers must set skuStockLogId first.
     */
    @TableId(type = IdType.INPUT)
    private Long skuStockLogId;

    private Long skuStockId;

    private Long skuId;

    private BigDecimal dealNum;

    private Integer changeType;

    private Date createTime;
}
