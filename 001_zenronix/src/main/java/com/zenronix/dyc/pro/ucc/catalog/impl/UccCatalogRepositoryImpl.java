/*
 * Implements the guide-catalog repository on three MyBatis-Plus mappers: the catalog table, the
 * table linking catalogs to commodity types and the table linking channels to catalogs. Catalog
 * DOs and table records are converted both ways by a fastjson round trip, so only fields with
 * matching JSON names cross over. The paged catalog list adds childFlag from one extra parent
 * query. Both channel queries first load the channel's related catalog IDs and use that set to
 * narrow the query by queryType, then mark each row with isRel and run dictionary translation on
 * the result. Page numbers default to 1 and sizes to 10 wherever they are missing.
 */
package com.zenronix.dyc.pro.ucc.catalog.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.dyc.pro.ucc.catalog.UccCategoryChannelRelatedCategoryListReqDO;
import com.zenronix.dyc.pro.ucc.catalog.UccCategoryChannelRelatedCategoryListRspDO;
import com.zenronix.dyc.pro.ucc.catalog.UccCategorySelectListPageReqDO;
import com.zenronix.dyc.pro.ucc.catalog.UccCategorySelectListPageRspDO;
import com.zenronix.dyc.pro.ucc.catalog.UccChannelRelatedCategoryListQryFrontReqDO;
import com.zenronix.dyc.pro.ucc.catalog.UccChannelRelatedCategoryListQryFrontRspDO;
import com.zenronix.dyc.pro.ucc.catalog.UccGuideCatalogDO;
import com.zenronix.dyc.pro.ucc.catalog.api.UccCatalogRepository;
import com.zenronix.dyc.pro.ucc.dao.UccGuideCatalogMapper;
import com.zenronix.dyc.pro.ucc.dao.UccRCatalogCommodityTypeMapper;
import com.zenronix.dyc.pro.ucc.dao.UccRChannelCatalogMapper;
import com.zenronix.dyc.pro.ucc.po.UccGuideCatalogPO;
import com.zenronix.dyc.pro.ucc.po.UccRCatalogCommodityTypePO;
import com.zenronix.dyc.pro.ucc.po.UccRChannelCatalogPO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@Repository
public class UccCatalogRepositoryImpl implements UccCatalogRepository {

    /**
     * queryType of the channel related category lists: only related catalogs
     */
    private static final int QUERY_RELATED = 1;

    /**
     * queryType of the channel related category lists: only catalogs not related
     */
    private static final int QUERY_NOT_RELATED = 2;

    @Autowired
    private UccGuideCatalogMapper guideCatalogMapper;

    /**
     * Rows pairing a guideCatalogId with a commodityTypeId; the relIds in
     * removeCategoryRelatedGoods are this table's row IDs.
     */
    @Autowired
    private UccRCatalogCommodityTypeMapper catalogCommodityTypeMapper;

    /**
     * Rows pairing a channelId with a guideCatalogId; only read here, to find a channel's related
     * catalogs.
     */
    @Autowired
    private UccRChannelCatalogMapper channelCatalogMapper;

    @Override
    public void addCategory(UccGuideCatalogDO catalogDO) {
        // The fields with @JSONField names, catalogLevelStr and catalogStatusStr, travel as
        // catalogLevelDesc and catalogStatusDesc in this copy.
        guideCatalogMapper.insert(JSON.parseObject(JSON.toJSONString(catalogDO), UccGuideCatalogPO.class));
    }

    @Override
    public void updateCategory(UccGuideCatalogDO catalogDO) {
        // Keys on guideCatalogId; under MyBatis-Plus's default field strategy null fields are left
        // out of the SET, so unset fields keep their stored values.
        guideCatalogMapper.updateById(JSON.parseObject(JSON.toJSONString(catalogDO), UccGuideCatalogPO.class));
    }

    @Override
    public void deleteCategory(Long guideCatalogId) {
        // Removes only the catalog row; its commodity-type and channel relation rows, and any
        // child catalogs, are not touched here.
        guideCatalogMapper.deleteById(guideCatalogId);
    }

    @Override
    public UccCategorySelectListPageRspDO selectCategoryList(UccCategorySelectListPageReqDO reqDO) {
        // Code and name match as substrings; the other filters match exactly and are skipped when
        // null. Sorted by viewOrder, then newest first among equal orders.
        LambdaQueryWrapper<UccGuideCatalogPO> wrapper = new LambdaQueryWrapper<UccGuideCatalogPO>()
                .eq(reqDO.getGuideCatalogId() != null, UccGuideCatalogPO::getGuideCatalogId, reqDO.getGuideCatalogId())
                .eq(reqDO.getUpperCatalogId() != null, UccGuideCatalogPO::getUpperCatalogId, reqDO.getUpperCatalogId())
                .like(StringUtils.hasText(reqDO.getCatalogCode()), UccGuideCatalogPO::getCatalogCode, reqDO.getCatalogCode())
                .like(StringUtils.hasText(reqDO.getCatalogName()), UccGuideCatalogPO::getCatalogName, reqDO.getCatalogName())
                .eq(reqDO.getCatalogLevel() != null, UccGuideCatalogPO::getCatalogLevel, reqDO.getCatalogLevel())
                .eq(reqDO.getCatalogStatus() != null, UccGuideCatalogPO::getCatalogStatus, reqDO.getCatalogStatus())
                .eq(reqDO.getCatalogType() != null, UccGuideCatalogPO::getCatalogType, reqDO.getCatalogType())
                .eq(reqDO.getShopCatalogType() != null, UccGuideCatalogPO::getShopCatalogType, reqDO.getShopCatalogType())
                .orderByAsc(UccGuideCatalogPO::getViewOrder)
                .orderByDesc(UccGuideCatalogPO::getCreateTime);
        // Missing paging falls back to page 1 of 10 rows; pageNo is echoed in the response.
        int pageNo = reqDO.getPageNo() == null ? 1 : reqDO.getPageNo();
        int pageSize = reqDO.getPageSize() == null ? 10 : reqDO.getPageSize();
        // Here Page is MyBatis-Plus's own type, which selectPage fills with records and counts.
        Page<UccGuideCatalogPO> page = guideCatalogMapper.selectPage(new Page<>(pageNo, pageSize), wrapper);
        List<UccGuideCatalogDO> rows = JSON.parseArray(JSON.toJSONString(page.getRecords()), UccGuideCatalogDO.class);
        // 是否有下级: one query for the parents among this page's categories
        if (!rows.isEmpty()) {
            // Selects the upperCatalogId of every catalog whose parent is on this page, whatever
            // its status or type; page IDs 5, 6, 7 with children only under 5 give {5}, so 5 gets
            // childFlag 1 and 6 and 7 get 0. The isEmpty guard keeps this IN from running on an
            // empty list.
            Set<Long> parents = guideCatalogMapper.selectList(new LambdaQueryWrapper<UccGuideCatalogPO>()
                            .select(UccGuideCatalogPO::getUpperCatalogId)
                            .in(UccGuideCatalogPO::getUpperCatalogId, rows.stream().map(UccGuideCatalogDO::getGuideCatalogId).collect(Collectors.toList())))
                    .stream().map(UccGuideCatalogPO::getUpperCatalogId).collect(Collectors.toSet());
            rows.forEach(row -> row.setChildFlag(parents.contains(row.getGuideCatalogId()) ? 1 : 0));
        }
        UccCategorySelectListPageRspDO rspDO = new UccCategorySelectListPageRspDO();
        rspDO.setRows(rows);
        rspDO.setPageNo(pageNo);
        // Both counts are narrowed from long: 23 rows at size 10 give 3 pages and 23 records.
        rspDO.setTotal((int) page.getPages());
        rspDO.setRecordsTotal((int) page.getTotal());
        return rspDO;
    }

    /**
     * One transaction, so a failed insert undoes the inserts made before it in this call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addCategoryRelatedGoods(List<Long> commodityTypeIds, Long guideCatalogId) {
        // Loads in one query which of the given types the catalog already has.
        Set<Long> related = catalogCommodityTypeMapper.selectList(new LambdaQueryWrapper<UccRCatalogCommodityTypePO>()
                        .eq(UccRCatalogCommodityTypePO::getGuideCatalogId, guideCatalogId)
                        .in(UccRCatalogCommodityTypePO::getCommodityTypeId, commodityTypeIds))
                .stream().map(UccRCatalogCommodityTypePO::getCommodityTypeId).collect(Collectors.toSet());
        for (Long commodityTypeId : commodityTypeIds) {
            // Set.add is false for a type already linked or already seen in this call, so input
            // [3, 3, 4] with 4 linked inserts 3 once.
            if (related.add(commodityTypeId)) {
                UccRCatalogCommodityTypePO po = new UccRCatalogCommodityTypePO();
                po.setGuideCatalogId(guideCatalogId);
                po.setCommodityTypeId(commodityTypeId);
                catalogCommodityTypeMapper.insert(po);
            }
        }
    }

    @Override
    public void removeCategoryRelatedGoods(List<Long> relIds) {
        // Relation rows are deleted by primary key; the catalog and commodity types themselves
        // stay.
        catalogCommodityTypeMapper.deleteBatchIds(relIds);
    }

    @Override
    public UccCategoryChannelRelatedCategoryListRspDO selectChannelRelatedCategory(UccCategoryChannelRelatedCategoryListReqDO reqDO) {
        // A null channelId compares equal to nothing in SQL, giving an empty set: every row then
        // gets isRel 0 and queryType 1 returns no rows.
        Set<Long> related = relatedCatalogIds(reqDO.getChannelId());
        LambdaQueryWrapper<UccGuideCatalogPO> wrapper = channelCatalogWrapper(related, reqDO.getCatalogCode(),
                reqDO.getCatalogName(), reqDO.getCatalogStatus(), reqDO.getQueryType());
        UccCategoryChannelRelatedCategoryListRspDO rspDO = new UccCategoryChannelRelatedCategoryListRspDO();
        // Unpaged: every matching catalog is loaded at once.
        rspDO.setRows(withRelFlag(guideCatalogMapper.selectList(wrapper), related));
        return rspDO;
    }

    @Override
    public UccChannelRelatedCategoryListQryFrontRspDO selectChannelRelatedFrontCategory(UccChannelRelatedCategoryListQryFrontReqDO reqDO) {
        Set<Long> related = relatedCatalogIds(reqDO.getChannelId());
        LambdaQueryWrapper<UccGuideCatalogPO> wrapper = channelCatalogWrapper(related, reqDO.getCatalogCode(),
                reqDO.getCatalogName(), reqDO.getCatalogStatus(), reqDO.getQueryType());
        // Same paging defaults as selectCategoryList: page 1, 10 rows.
        int pageNo = reqDO.getPageNo() == null ? 1 : reqDO.getPageNo();
        int pageSize = reqDO.getPageSize() == null ? 10 : reqDO.getPageSize();
        Page<UccGuideCatalogPO> page = guideCatalogMapper.selectPage(new Page<>(pageNo, pageSize), wrapper);
        UccChannelRelatedCategoryListQryFrontRspDO rspDO = new UccChannelRelatedCategoryListQryFrontRspDO();
        rspDO.setRows(withRelFlag(page.getRecords(), related));
        rspDO.setPageNo(pageNo);
        rspDO.setTotal((int) page.getPages());
        rspDO.setRecordsTotal((int) page.getTotal());
        return rspDO;
    }

    private Set<Long> relatedCatalogIds(Long channelId) {
        // IDs go into a set, so a catalog linked to the channel twice counts once.
        return channelCatalogMapper.selectList(new LambdaQueryWrapper<UccRChannelCatalogPO>()
                        .eq(UccRChannelCatalogPO::getChannelId, channelId))
                .stream().map(UccRChannelCatalogPO::getGuideCatalogId).collect(Collectors.toSet());
    }

    /**
     * Catalogs matching the filters, narrowed by queryType to the related ones (1) or the others (2).
     */
    private LambdaQueryWrapper<UccGuideCatalogPO> channelCatalogWrapper(Set<Long> related, String catalogCode,
                                                                         String catalogName, Integer catalogStatus, Integer queryType) {
        // Code and name are substring matches and status exact, each skipped when unset.
        LambdaQueryWrapper<UccGuideCatalogPO> wrapper = new LambdaQueryWrapper<UccGuideCatalogPO>()
                .like(StringUtils.hasText(catalogCode), UccGuideCatalogPO::getCatalogCode, catalogCode)
                .like(StringUtils.hasText(catalogName), UccGuideCatalogPO::getCatalogName, catalogName)
                .eq(catalogStatus != null, UccGuideCatalogPO::getCatalogStatus, catalogStatus);
        // The null check comes first because queryType is an Integer; comparing null with an int
        // would throw on unboxing.
        if (queryType != null && queryType == QUERY_RELATED) {
            // no related catalog: an id no row has
            wrapper.in(UccGuideCatalogPO::getGuideCatalogId, related.isEmpty() ? Set.of(-1L) : related);
        } else if (queryType != null && queryType == QUERY_NOT_RELATED && !related.isEmpty()) {
            // With no related catalogs queryType 2 adds no condition, so every catalog counts as
            // unrelated and is returned.
            wrapper.notIn(UccGuideCatalogPO::getGuideCatalogId, related);
        }
        // guideCatalogId last gives a fixed order, so rows with the same level and viewOrder keep
        // their place across pages.
        return wrapper.orderByAsc(UccGuideCatalogPO::getCatalogLevel)
                .orderByAsc(UccGuideCatalogPO::getViewOrder)
                .orderByAsc(UccGuideCatalogPO::getGuideCatalogId);
    }

    private List<UccGuideCatalogDO> withRelFlag(List<UccGuideCatalogPO> records, Set<Long> related) {
        // Copies by JSON name, so a record's catalogLevelDesc or catalogStatusDesc, if it has one,
        // lands in catalogLevelStr or catalogStatusStr.
        List<UccGuideCatalogDO> rows = JSON.parseArray(JSON.toJSONString(records), UccGuideCatalogDO.class);
        // A related set {5, 9} marks row 5 with 1 and row 7 with 0.
        rows.forEach(row -> row.setIsRel(related.contains(row.getGuideCatalogId()) ? 1 : 0));
        // Runs the dictionary translation over the rows; the paged selectCategoryList does not
        // call it.
        DictFrameworkUtils.translateListByAnnotation(rows);
        return rows;
    }
}
