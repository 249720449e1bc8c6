/*
 * One brand's ID and name with the names of its vendors as a list, where BrandInfoDO holds a
 * single vendor per brand.
 */
package com.zenronix.dyc.pro.ucc.brand.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 商城品牌关联的商品品牌：一个品牌名称及其供应商名称
 */
@Data
public class UccManageBrandGroupListQryBO implements Serializable {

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
     * 供应商名称列表
     */
    private List<String> vendorName;
}
