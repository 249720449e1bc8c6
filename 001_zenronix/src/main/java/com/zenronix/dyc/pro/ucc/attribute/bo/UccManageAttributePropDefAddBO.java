/*
 * Holds one property definition ID with its sort order value; Lombok @Data generates getters,
 * setters, equals, hashCode and toString.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @Description 属性定义
 **/
@Data
public class UccManageAttributePropDefAddBO implements Serializable {
    private static final long serialVersionUID = 4818962926144357912L;

    //属性定义ID
    private Long commodityPropDefId;

    //属性排序值
    private Integer showOrder;
}
