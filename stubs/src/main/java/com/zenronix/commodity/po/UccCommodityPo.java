package com.zenronix.commodity.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the commodity centre's commodity PO, over the table ucc_commodity.
 */
@Data
@TableName("ucc_commodity")
public class UccCommodityPo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 商品ID */
    @TableId(type = IdType.INPUT)
    private Long commodityId;

    /** 店铺（供应商）ID */
    private Long supplierShopId;

    /** 商品来源 */
    private Integer commoditySource;

    /** 商品状态 */
    private Integer commodityStatus;
}
