/*
 * Serializable request pairing one guide catalog id with a list of commodity type ids; Lombok
 * @Data generates the accessors.
 */
package com.zenronix.dyc.pro.ucc.catalog.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class DycProUccCategoryRelatedGoodsAddReqBO implements Serializable {

    private static final long serialVersionUID = 3012614420335466702L;

    /**
     * 商品类型ids
     */
    private List<Long> commodityTypeIds;

    /**
     * 指导目录ID
     */
    private Long guideCatalogId;
}
