/*
 * Holds one platform brand's id, names, type and operator, used as an element of the brand lists
 * in the update and check objects.
 */
package com.zenronix.dyc.pro.ucc.brand.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class UccManagerMallBrandUpdateBo implements Serializable {

    /**
     * Fixed so serialized copies stay compatible across recompiles.
     */
    private static final long serialVersionUID = 4954640675360475205L;

    /**
     * 平台品牌组件主键
     */
    private Long mallBrandId;

    /**
     * 平台品牌名称
     */
    private String mallBrandName;

    /**
     * 品牌类型
     */
    private Integer type;

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 操作人Id
     */
    private String updateOperId;

}
