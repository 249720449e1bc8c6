/*
 * Names the catalog–commodity-type relation rows to delete by their own IDs, not by commodity type
 * IDs.
 */
package com.zenronix.dyc.pro.ucc.catalog.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 目录移除关联商品入参
 */
@Data
public class DycProUccCategoryRelatedGoodsRemoveReqBO implements Serializable {

    private static final long serialVersionUID = -2254710238937581745L;

    /**
     * 关联ids
     */
    private List<Long> relIds;
}
