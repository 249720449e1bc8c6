package com.zenronix.dyc.pro.ucc.commodity;

import lombok.Data;

import java.io.Serializable;

/**
 * 类目关联商品（商品类型）行DO: a commodity type and, when it is related to the category, the
 * relation id.
 */
@Data
public class UccCatalogCommodityTypeDO implements Serializable {

    private static final long serialVersionUID = -6610436417203948215L;

    /**
     * 商品ID
     */
    private Long commodityTypeId;

    /**
     * 商品名称
     */
    private String commodityTypeName;

    /**
     * 商品状态
     */
    private Integer commodityTypeStatus;

    /**
     * 关联id（未关联时为空）
     */
    private Long relId;
}
