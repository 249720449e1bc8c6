package com.zenronix.commodity.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the commodity centre's SKU PO, over the table ucc_sku.
 */
@Data
@TableName("ucc_sku")
public class UccSkuPo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 单品ID */
    @TableId(type = IdType.INPUT)
    private Long skuId;

    /** 商品ID */
    private Long commodityId;

    /** 店铺（供应商）ID */
    private Long supplierShopId;

    /** 商品类型ID */
    private Long commodityTypeId;

    /** 单品状态 */
    private Integer skuStatus;

    /** 下架方式 */
    private Integer offShelveWay;
}
