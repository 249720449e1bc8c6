/*
 * A brand's ID and name with one vendor's ID and name; the brand repository's unrelated-brand page
 * returns these, copied by JSON field name.
 */
package com.zenronix.dyc.pro.ucc.brand;

import lombok.Data;

import java.io.Serializable;

/**
 * 品牌商信息DO：一个品牌与其一个供应商
 */
@Data
public class BrandInfoDO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 品牌ID
     */
    private Long brandId;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * 供应商ID
     */
    private Long vendorId;
    /**
     * 供应商名称
     */
    private String vendorName;
}
