/*
 * Reads and writes commodity types, their guide-catalog relations, their property groups, property
 * definitions and measures through MyBatis-Plus mappers. Most reads build a lambda query whose
 * conditions apply only when the matching input is set. They run the query and then copy the PO
 * rows into DOs by a JSON round trip in copyList. Deleting a type's property data has a required
 * order: first fetch the groups with getListByIdList, then clear their property relations with
 * batchDeleteRelPropGrpProp, then call deleteByCommodityTypeId. Once the groups are deleted they
 * can no longer be found. Paged queries fill the page they are given and return only that page's
 * records.
 */
package com.zenronix.dyc.pro.ucc.commoditytype.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropDefDO;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropGrpDO;
import com.zenronix.dyc.pro.ucc.attribute.UccRCatalogCommodityTypeDO;
import com.zenronix.dyc.pro.ucc.attribute.UccSkuDO;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccAttributeRepository;
import com.zenronix.dyc.pro.ucc.commoditytype.UccCommodityTypeDO;
import com.zenronix.dyc.pro.ucc.commoditytype.api.DycProUccCommodityTypeRepository;
import com.zenronix.dyc.pro.ucc.dao.UccCommodityMeasureMapper;
import com.zenronix.dyc.pro.ucc.dao.UccCommodityPropDefMapper;
import com.zenronix.dyc.pro.ucc.dao.UccCommodityPropGrpMapper;
import com.zenronix.dyc.pro.ucc.dao.UccCommodityTypeMapper;
import com.zenronix.dyc.pro.ucc.dao.UccRCatalogCommodityTypeMapper;
import com.zenronix.dyc.pro.ucc.measure.UccCommodityMeasureDO;
import com.zenronix.dyc.pro.ucc.po.UccCommodityPropDefPO;
import com.zenronix.dyc.pro.ucc.po.UccCommodityPropGrpPO;
import com.zenronix.dyc.pro.ucc.po.UccCommodityTypePO;
import com.zenronix.dyc.pro.ucc.po.UccRCatalogCommodityTypePO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

@Repository
public class DycProUccCommodityTypeRepositoryImpl implements DycProUccCommodityTypeRepository {

    /**
     * Access to the type table: single and paged reads, updates, deletes and the two SKU queries.
     */
    @Autowired
    private UccCommodityTypeMapper commodityTypeMapper;

    /**
     * Relation rows linking guide catalogs to commodity types.
     */
    @Autowired
    private UccRCatalogCommodityTypeMapper catalogCommodityTypeMapper;

    /**
     * Property groups, which are read and deleted by their owning type id.
     */
    @Autowired
    private UccCommodityPropGrpMapper propGrpMapper;

    @Autowired
    private DycProUccAttributeRepository attributeRepository;

    /**
     * Property definitions, used only by queryListPage.
     */
    @Autowired
    private UccCommodityPropDefMapper propDefMapper;

    /**
     * Measures, used only by queryMeasureByIdList.
     */
    @Autowired
    private UccCommodityMeasureMapper measureMapper;

    /** Copies matching fields by a JSON round trip (DO to PO and back). */
    private static <T> List<T> copyList(List<?> source, Class<T> type) {
        // The JSON round trip copies fields by matching name and drops fields the target lacks. A
        // null source gives an immutable empty list, so callers must not add to what this returns.
        // For example, three PO rows become three DOs in the same order.
        return source == null ? Collections.emptyList() : JSON.parseArray(JSON.toJSONString(source), type);
    }

    @Override
    public UccCommodityTypeDO getModelBy(UccCommodityTypeDO commodityTypeDO) {
        // The name takes precedence over the id. The lookup is an exact name match only when the
        // name has non-whitespace text; for a null, empty or blank name it matches by
        // commodityTypeId instead.
        LambdaQueryWrapper<UccCommodityTypePO> wrapper = StringUtils.hasText(commodityTypeDO.getCommodityTypeName())
                ? Wrappers.<UccCommodityTypePO>lambdaQuery().eq(UccCommodityTypePO::getCommodityTypeName, commodityTypeDO.getCommodityTypeName())
                : Wrappers.<UccCommodityTypePO>lambdaQuery().eq(UccCommodityTypePO::getCommodityTypeId, commodityTypeDO.getCommodityTypeId());
        // No ordering is set, so when several rows share the name, the row returned is whichever
        // the database lists first.
        List<UccCommodityTypeDO> rows = copyList(commodityTypeMapper.selectList(wrapper), UccCommodityTypeDO.class);
        // A missing type is reported as null rather than as an exception, so callers must check
        // the result.
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public List<UccCommodityTypeDO> queryPoByCommodityTypeId(List<Long> commodityTypeIds) {
        // Looks up rows by primary key. Ids with no row are simply missing from the result, so the
        // result can be shorter than the input.
        return copyList(commodityTypeMapper.selectBatchIds(commodityTypeIds), UccCommodityTypeDO.class);
    }

    @Override
    public List<UccCommodityTypeDO> batchQry(Page<UccCommodityTypePO> page, UccCommodityTypeDO typeDO) {
        // Each condition takes effect only when its input is set: the id and status when non-null,
        // the text fields when they have non-blank text. The like conditions match the value
        // anywhere in the column, and both ends of the create and update time ranges are
        // inclusive. For example, updateTimeBegin alone keeps rows updated at or after it, with no
        // upper bound. A catalogId keeps only types that have a relation row for that guide
        // catalog, and the id is bound as the {0} parameter rather than written into the SQL.
        LambdaQueryWrapper<UccCommodityTypePO> wrapper = Wrappers.<UccCommodityTypePO>lambdaQuery()
                .eq(typeDO.getCommodityTypeId() != null, UccCommodityTypePO::getCommodityTypeId, typeDO.getCommodityTypeId())
                .like(StringUtils.hasText(typeDO.getCommodityTypeName()), UccCommodityTypePO::getCommodityTypeName, typeDO.getCommodityTypeName())
                .eq(typeDO.getCommodityTypeStatus() != null, UccCommodityTypePO::getCommodityTypeStatus, typeDO.getCommodityTypeStatus())
                .like(StringUtils.hasText(typeDO.getCreateUserName()), UccCommodityTypePO::getCreateUserName, typeDO.getCreateUserName())
                .like(StringUtils.hasText(typeDO.getUpdateUserName()), UccCommodityTypePO::getUpdateUserName, typeDO.getUpdateUserName())
                .ge(typeDO.getCreateTimeBegin() != null, UccCommodityTypePO::getCreateTime, typeDO.getCreateTimeBegin())
                .le(typeDO.getCreateTimeEnd() != null, UccCommodityTypePO::getCreateTime, typeDO.getCreateTimeEnd())
                .ge(typeDO.getUpdateTimeBegin() != null, UccCommodityTypePO::getUpdateTime, typeDO.getUpdateTimeBegin())
                .le(typeDO.getUpdateTimeEnd() != null, UccCommodityTypePO::getUpdateTime, typeDO.getUpdateTimeEnd())
                .like(StringUtils.hasText(typeDO.getTaxCatCode()), UccCommodityTypePO::getTaxCatCode, typeDO.getTaxCatCode())
                .like(StringUtils.hasText(typeDO.getTaxCatName()), UccCommodityTypePO::getTaxCatName, typeDO.getTaxCatName())
                .apply(typeDO.getCatalogId() != null,
                        "commodity_type_id IN (SELECT commodity_type_id FROM ucc_r_catalog_commodity_type WHERE guide_catalog_id = {0})", typeDO.getCatalogId())
                .orderByDesc(UccCommodityTypePO::getCreateTime);
        // selectPage fills the page's totals as a side effect. Only the current page's records are
        // copied and returned, newest created first.
        return copyList(commodityTypeMapper.selectPage(page, wrapper).getRecords(), UccCommodityTypeDO.class);
    }

    @Override
    public List<UccCommodityTypeDO> qrySkuNumByTypeIds(List<Long> commodityTypeIds) {
        // The rows come straight from the mapper's grouped count, so a type with no SKU rows is
        // absent from the result rather than returned with zero.
        return commodityTypeMapper.selectSkuNumByTypeIds(commodityTypeIds);
    }

    @Override
    public void updateById(UccCommodityTypeDO commodityTypeDO) {
        // The DO is turned into a PO by the same name-matched JSON copy and then updated by the
        // PO's primary key. Relation rows and property-group rows are not touched.
        commodityTypeMapper.updateById(JSON.parseObject(JSON.toJSONString(commodityTypeDO), UccCommodityTypePO.class));
    }

    @Override
    public void deleteByIdList(List<Long> commodityTypeIds) {
        // Removes only the type rows. Catalog relations and property groups are deleted by their
        // own methods in this class.
        commodityTypeMapper.deleteBatchIds(commodityTypeIds);
    }

    @Override
    public List<UccSkuDO> selectSkuInfoByCommodityTypeId(List<Long> commodityTypeIds) {
        // The mapper already returns UccSkuDO, so the rows are returned without a copy step.
        return commodityTypeMapper.selectSkuByTypeIds(commodityTypeIds);
    }

    @Override
    public List<UccRCatalogCommodityTypeDO> selectExistingRel(UccRCatalogCommodityTypeDO catalogCommodityTypeDO) {
        // Each filter applies only when its id is non-null, so with neither id set every relation
        // row is returned.
        return copyList(catalogCommodityTypeMapper.selectList(Wrappers.<UccRCatalogCommodityTypePO>lambdaQuery()
                .eq(catalogCommodityTypeDO.getCommodityTypeId() != null, UccRCatalogCommodityTypePO::getCommodityTypeId, catalogCommodityTypeDO.getCommodityTypeId())
                .eq(catalogCommodityTypeDO.getGuideCatalogId() != null, UccRCatalogCommodityTypePO::getGuideCatalogId, catalogCommodityTypeDO.getGuideCatalogId())),
                UccRCatalogCommodityTypeDO.class);
    }

    @Override
    public void batchDeleteCatalogConnectCommdTypeData(List<UccRCatalogCommodityTypeDO> catalogCommodityTypeDOs) {
        // Only each DO's relId is read, and the relations are deleted by that primary key. The DOs
        // passed in must therefore carry relId, as those from selectExistingRel do.
        catalogCommodityTypeMapper.deleteBatchIds(catalogCommodityTypeDOs.stream()
                .map(UccRCatalogCommodityTypeDO::getRelId).collect(Collectors.toList()));
    }

    @Override
    public List<UccCommodityPropGrpDO> getListByIdList(List<Long> commodityTypeIds) {
        // Finds every property group whose commodityTypeId is in the list. Call this before
        // deleteByCommodityTypeId, because the groups are needed to clear their property
        // relations.
        return copyList(propGrpMapper.selectList(Wrappers.<UccCommodityPropGrpPO>lambdaQuery()
                .in(UccCommodityPropGrpPO::getCommodityTypeId, commodityTypeIds)), UccCommodityPropGrpDO.class);
    }

    @Override
    public void deleteByCommodityTypeId(List<Long> commodityTypeIds) {
        // Deletes groups by their owning type id, not by group id. Run it after
        // batchDeleteRelPropGrpProp, because once the groups are gone getListByIdList returns
        // nothing for these types.
        propGrpMapper.delete(Wrappers.<UccCommodityPropGrpPO>lambdaQuery().in(UccCommodityPropGrpPO::getCommodityTypeId, commodityTypeIds));
    }

    @Override
    public void batchDeleteRelPropGrpProp(List<UccCommodityPropGrpDO> propGrpDOs) {
        // Delegates to the attribute repository. This is the only place this class uses that
        // dependency.
        attributeRepository.batchDeleteRelPropGrpProp(propGrpDOs);
    }

    @Override
    public List<UccCommodityPropDefDO> queryListPage(Page<UccCommodityPropDefPO> page, UccCommodityPropDefDO defDO) {
        // Uses the same optional-filter pattern as batchQry. Code and names match as substrings
        // when they have text; each flag, tag, type, scope, source and measure id must match
        // exactly when it is non-null.
        LambdaQueryWrapper<UccCommodityPropDefPO> wrapper = Wrappers.<UccCommodityPropDefPO>lambdaQuery()
                .eq(defDO.getCommodityPropDefId() != null, UccCommodityPropDefPO::getCommodityPropDefId, defDO.getCommodityPropDefId())
                .like(StringUtils.hasText(defDO.getPropCode()), UccCommodityPropDefPO::getPropCode, defDO.getPropCode())
                .like(StringUtils.hasText(defDO.getPropName()), UccCommodityPropDefPO::getPropName, defDO.getPropName())
                .like(StringUtils.hasText(defDO.getShowName()), UccCommodityPropDefPO::getShowName, defDO.getShowName())
                .eq(defDO.getPropTag() != null, UccCommodityPropDefPO::getPropTag, defDO.getPropTag())
                .eq(defDO.getPropType() != null, UccCommodityPropDefPO::getPropType, defDO.getPropType())
                .eq(defDO.getInputType() != null, UccCommodityPropDefPO::getInputType, defDO.getInputType())
                .eq(defDO.getFilterFlag() != null, UccCommodityPropDefPO::getFilterFlag, defDO.getFilterFlag())
                .eq(defDO.getRequiredFlag() != null, UccCommodityPropDefPO::getRequiredFlag, defDO.getRequiredFlag())
                .eq(defDO.getMultiFlag() != null, UccCommodityPropDefPO::getMultiFlag, defDO.getMultiFlag())
                .eq(defDO.getPropScope() != null, UccCommodityPropDefPO::getPropScope, defDO.getPropScope())
                .eq(defDO.getPropSource() != null, UccCommodityPropDefPO::getPropSource, defDO.getPropSource())
                .eq(defDO.getMeasureId() != null, UccCommodityPropDefPO::getMeasureId, defDO.getMeasureId())
                .orderByDesc(UccCommodityPropDefPO::getCreateTime);
        // Records come newest first by create time, and the page argument receives the totals.
        return copyList(propDefMapper.selectPage(page, wrapper).getRecords(), UccCommodityPropDefDO.class);
    }

    @Override
    public List<UccCommodityMeasureDO> queryMeasureByIdList(List<Long> measureIds) {
        // Nulls and repeated ids are dropped first; for example, [3, null, 3, 7] becomes [3, 7].
        // The input list itself must not be null, because stream() is called on it.
        List<Long> ids = measureIds.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
        // When nothing is left, as with an empty or all-null input, an immutable empty list is
        // returned without querying the database.
        if (ids.isEmpty()) {
            return Collections.emptyList();
        }
        // Measures whose id has no row are left out of the result.
        return copyList(measureMapper.selectBatchIds(ids), UccCommodityMeasureDO.class);
    }
}
