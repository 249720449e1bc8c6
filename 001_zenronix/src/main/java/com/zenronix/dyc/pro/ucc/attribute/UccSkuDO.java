/*
 * Ties one SKU to its commodity and its commodity type, with the SKU name; it carries only these
 * four fields.
 */
package com.zenronix.dyc.pro.ucc.attribute;

import lombok.Data;

import java.io.Serializable;

/**
 * 单品DO（商品类型删除时判断类型下是否有单品）
 */
@Data
public class UccSkuDO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 单品ID
     */
    private Long skuId;

    /**
     * 商品ID
     */
    private Long commodityId;

    /**
     * 商品类型ID
     */
    private Long commodityTypeId;

    /**
     * 单品名称
     */
    private String skuName;
}
