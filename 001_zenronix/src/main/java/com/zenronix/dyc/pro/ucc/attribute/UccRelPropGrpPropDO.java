/*
 * Links one property definition to one group under its own relation ID and carries the
 * definition's name; the repository's spec-usage checks also return this type.
 */
package com.zenronix.dyc.pro.ucc.attribute;

import lombok.Data;

import java.io.Serializable;

/**
 * 属性组与属性关联DO
 */
@Data
public class UccRelPropGrpPropDO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 关联ID
     */
    private Long relId;

    /**
     * 属性组ID
     */
    private Long commodityPropGrpId;

    /**
     * 属性定义ID
     */
    private Long commodityPropDefId;

    /**
     * 属性名称
     */
    private String commodityPropDefName;
}
