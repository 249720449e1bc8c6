package com.zenronix.commodity.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the commodity centre's SKU shelf-cycle record, over the table ucc_sku_put_cir:
 * one row per recorded off-shelf.
 */
@Data
@TableName("ucc_sku_put_cir")
public class UccSkuPutCirPo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 记录ID */
    @TableId(type = IdType.AUTO)
    private Long id;

    /** 单品ID */
    private Long skuId;

    /** 店铺（供应商）ID */
    private Long supplierShopId;

    /** 下架类型 */
    private Integer downType;

    /** 实际下架时间 */
    private String realDownTime;

    /** 操作人 */
    private String createOperId;

    /** 备注 */
    private String remark;
}
