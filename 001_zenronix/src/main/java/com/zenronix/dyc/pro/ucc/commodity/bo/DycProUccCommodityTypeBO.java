/*
 * Serializable row of the related-goods list: the goods id and name, a numeric status with its
 * display text, and relId, the id of the relation record.
 */
package com.zenronix.dyc.pro.ucc.commodity.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 商品分类信息对象bo
 */
@Data
public class DycProUccCommodityTypeBO implements Serializable {

    private static final long serialVersionUID = 4013787134634696491L;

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
     * 商品状态名称
     */
    private String commodityTypeStatusDesc;

    /**
     * 关联id
     */
    private Long relId;
}
