/*
 * Maps one row of ucc_sku, a sellable item of a commodity with its type, supplier shop, source,
 * status, links and an external price. UccSkuRepositoryImpl pages by skuSource, skuStatus and
 * supplierShopId, counts by supplierShopId, and passes commodityTypeId to the discount-rate
 * lookup. skuId uses IdType.INPUT.
 */
package com.zenronix.dyc.pro.ucc.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 单品表
 */
@Data
@TableName("ucc_sku")
public class UccSkuPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 单品ID */
    @TableId(type = IdType.INPUT)
    private Long skuId;

    /** 单品编码 */
    private String skuCode;

    /** 外部单品ID（电商平台编码） */
    private String extSkuId;

    /** 商品ID */
    private Long commodityId;

    /** 商品类型ID */
    private Long commodityTypeId;

    /** 店铺（供应商）ID */
    private Long supplierShopId;

    /** 店铺名称 */
    private String shopName;

    /** 单品来源 */
    private Integer skuSource;

    /** 单品状态 */
    private Integer skuStatus;

    /** 本台链接 */
    private String selfLink;

    /** 京东链接 */
    private String jdLink;

    /** 京东售价 */
    private BigDecimal jdPrice;
}
