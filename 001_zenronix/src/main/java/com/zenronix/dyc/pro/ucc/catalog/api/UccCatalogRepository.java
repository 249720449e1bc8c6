/*
 * Contract for guide catalogs, their links to commodity types and their links to channels, with
 * each list returned as DO objects.
 */
package com.zenronix.dyc.pro.ucc.catalog.api;

import com.zenronix.dyc.pro.ucc.catalog.UccCategoryChannelRelatedCategoryListReqDO;
import com.zenronix.dyc.pro.ucc.catalog.UccCategoryChannelRelatedCategoryListRspDO;
import com.zenronix.dyc.pro.ucc.catalog.UccCategorySelectListPageReqDO;
import com.zenronix.dyc.pro.ucc.catalog.UccCategorySelectListPageRspDO;
import com.zenronix.dyc.pro.ucc.catalog.UccChannelRelatedCategoryListQryFrontReqDO;
import com.zenronix.dyc.pro.ucc.catalog.UccChannelRelatedCategoryListQryFrontRspDO;
import com.zenronix.dyc.pro.ucc.catalog.UccGuideCatalogDO;

import java.util.List;

/**
 * 导购类目仓储
 */
public interface UccCatalogRepository {

    void addCategory(UccGuideCatalogDO catalogDO);

    void updateCategory(UccGuideCatalogDO catalogDO);

    void deleteCategory(Long guideCatalogId);

    /**
     * Paged; each row also gets childFlag.
     */
    UccCategorySelectListPageRspDO selectCategoryList(UccCategorySelectListPageReqDO reqDO);

    /**
     * 类目关联商品类型; types already related to the category are skipped.
     */
    void addCategoryRelatedGoods(List<Long> commodityTypeIds, Long guideCatalogId);

    /**
     * relIds are IDs of the relation rows, not commodity type IDs.
     */
    void removeCategoryRelatedGoods(List<Long> relIds);

    /**
     * Unpaged: all matching catalogs at once.
     */
    UccCategoryChannelRelatedCategoryListRspDO selectChannelRelatedCategory(UccCategoryChannelRelatedCategoryListReqDO reqDO);

    /**
     * Paged form of the channel query, with the same filters.
     */
    UccChannelRelatedCategoryListQryFrontRspDO selectChannelRelatedFrontCategory(UccChannelRelatedCategoryListQryFrontReqDO reqDO);
}
