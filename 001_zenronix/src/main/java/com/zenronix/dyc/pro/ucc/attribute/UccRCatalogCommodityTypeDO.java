/*
 * Links one guide catalog to one commodity type under its own relation ID, one pair per object.
 */
package com.zenronix.dyc.pro.ucc.attribute;

import lombok.Data;

import java.io.Serializable;

/**
 * 类目与商品类型关联DO
 */
@Data
public class UccRCatalogCommodityTypeDO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 关联ID
     */
    private Long relId;

    /**
     * 导购类目ID
     */
    private Long guideCatalogId;

    /**
     * 商品类型ID
     */
    private Long commodityTypeId;
}
