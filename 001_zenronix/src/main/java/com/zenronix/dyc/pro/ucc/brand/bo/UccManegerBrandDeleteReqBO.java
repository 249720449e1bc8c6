/*
 * Serializable delete request that identifies the brand to remove only by its id.
 */
package com.zenronix.dyc.pro.ucc.brand.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class UccManegerBrandDeleteReqBO implements Serializable {

    private static final long serialVersionUID = -8667680737423734734L;

    /**
     * 品牌ID
     */
    private Long brandId;
}
