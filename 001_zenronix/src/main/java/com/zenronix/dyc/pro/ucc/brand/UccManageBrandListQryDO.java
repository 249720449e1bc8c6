/*
 * Filters for the paged brand list: mallBrandName matches a brand's own name by substring,
 * brandName also matches through related brands, and blank or null fields are ignored.
 */
package com.zenronix.dyc.pro.ucc.brand;

import lombok.Data;

import java.io.Serializable;

/**
 * 商城品牌列表查询条件DO
 */
@Data
public class UccManageBrandListQryDO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 商城品牌名称
     */
    private String mallBrandName;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * 品牌编码
     */
    private String brandCode;
    /**
     * 品牌状态
     */
    private String brandStatus;
    /**
     * 品牌类型
     */
    private Integer brandType;
}
