/*
 * Maps attribute-domain DO objects to MyBatis-Plus persistence objects and back, covering property
 * definitions, property values, property groups, group-to-property links, SPU and SKU specs and
 * commodity types. Most calls copy the incoming DO into its PO by a fastjson round trip, run one
 * mapper query, and copy the resulting rows back into DOs. Lookups by example turn the PO's
 * non-null fields into equality conditions, and the single-result variants keep the first row.
 * Paged lookups build a lambda wrapper that adds each filter only when its input is set. The class
 * keeps no state besides the injected mappers, and only insertBatch opens a transaction of its
 * own.
 */
package com.zenronix.dyc.pro.ucc.attribute.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropDefDO;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropGrpDO;
import com.zenronix.dyc.pro.ucc.attribute.UccPropDefListDO;
import com.zenronix.dyc.pro.ucc.attribute.UccPropValueListDO;
import com.zenronix.dyc.pro.ucc.attribute.UccRelPropGrpPropDO;
import com.zenronix.dyc.pro.ucc.attribute.UccSkuSpecDO;
import com.zenronix.dyc.pro.ucc.attribute.UccSpuSpecDO;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccAttributeRepository;
import com.zenronix.dyc.pro.ucc.commoditytype.UccCommodityTypeDO;
import com.zenronix.dyc.pro.ucc.dao.UccCommodityPropDefMapper;
import com.zenronix.dyc.pro.ucc.dao.UccCommodityPropGrpMapper;
import com.zenronix.dyc.pro.ucc.dao.UccCommodityTypeMapper;
import com.zenronix.dyc.pro.ucc.dao.UccPropValueListMapper;
import com.zenronix.dyc.pro.ucc.dao.UccRelPropGrpPropMapper;
import com.zenronix.dyc.pro.ucc.dao.UccSkuSpecMapper;
import com.zenronix.dyc.pro.ucc.dao.UccSpuSpecMapper;
import com.zenronix.dyc.pro.ucc.po.UccCommodityPropDefPO;
import com.zenronix.dyc.pro.ucc.po.UccCommodityPropGrpPO;
import com.zenronix.dyc.pro.ucc.po.UccCommodityTypePO;
import com.zenronix.dyc.pro.ucc.po.UccPropDefListPO;
import com.zenronix.dyc.pro.ucc.po.UccPropValueListPO;
import com.zenronix.dyc.pro.ucc.po.UccRelPropGrpPropPO;
import com.zenronix.dyc.pro.ucc.po.UccSkuSpecPO;
import com.zenronix.dyc.pro.ucc.po.UccSpuSpecPO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Registered as a Spring bean implementing DycProUccAttributeRepository; its only fields are the
 * injected mappers, and none is reassigned.
 */
@Repository
public class DycProUccAttributeRepositoryImpl implements DycProUccAttributeRepository {

    /**
     * Besides generic CRUD, this mapper runs the custom queryRel, queryIgnore and queryNotRel
     * queries used by the relation lookups below.
     */
    @Autowired
    private UccCommodityPropDefMapper propDefMapper;

    @Autowired
    private UccPropValueListMapper propValueListMapper;

    @Autowired
    private UccCommodityPropGrpMapper propGrpMapper;

    @Autowired
    private UccRelPropGrpPropMapper relPropGrpPropMapper;

    /**
     * The two spec mappers are only read here: every method that uses them selects and none
     * writes.
     */
    @Autowired
    private UccSpuSpecMapper spuSpecMapper;

    @Autowired
    private UccSkuSpecMapper skuSpecMapper;

    @Autowired
    private UccCommodityTypeMapper commodityTypeMapper;

    /** Copies matching fields by a JSON round trip (DO to PO and back). */
    private static <T> T copy(Object source, Class<T> type) {
        // A null source yields null, not an empty object. Fields are matched by JSON property
        // name, so a DO field with no same-named PO field is dropped, and fastjson leaves null
        // values out, so they stay null on the target.
        return source == null ? null : JSON.parseObject(JSON.toJSONString(source), type);
    }

    private static <T> List<T> copyList(List<?> source, Class<T> type) {
        // A null list maps to Collections.emptyList(), which is immutable, so callers must not add
        // to the result; a non-null list yields a new list of newly built objects.
        return source == null ? Collections.emptyList() : JSON.parseArray(JSON.toJSONString(source), type);
    }

    /** Equality on every non-null column of the entity. */
    private static <T> QueryWrapper<T> by(T entity) {
        // A PO whose only set field is its id matches on that id alone; each further non-null
        // field narrows the match.
        return new QueryWrapper<>(entity);
    }

    private static <T> T first(List<T> rows) {
        // Expects a non-null list, which copyList guarantees. With several matches it keeps
        // whichever row the database returned first, since by() adds no ordering.
        return rows.isEmpty() ? null : rows.get(0);
    }

    // ---------- 属性定义 ----------

    @Override
    public UccCommodityPropDefDO getModelBy(UccCommodityPropDefDO propDefDO) {
        // Goes DO to PO, PO fields to conditions, then rows back to DOs, and keeps the first. A DO
        // with no fields set adds no condition, so the first row of the whole table comes back.
        return first(copyList(propDefMapper.selectList(by(copy(propDefDO, UccCommodityPropDefPO.class))), UccCommodityPropDefDO.class));
    }

    @Override
    public UccCommodityPropDefDO getPropDefModelBy(UccCommodityPropDefDO propDefDO) {
        // Same query as getModelBy, so the filter is whatever fields the caller set, not only the
        // id.
        return getModelBy(propDefDO);
    }

    @Override
    public UccCommodityPropDefDO queryBycommodityPropDefId(UccCommodityPropDefDO propDefDO) {
        // Filters on every non-null field through getModelBy; setting only commodityPropDefId
        // makes it a lookup by that id.
        return getModelBy(propDefDO);
    }

    @Override
    public UccCommodityPropDefDO queryByPropNameAndPropTag(UccCommodityPropDefDO propDefDO) {
        // Both conditions are always added, unlike the optional filters of the paged queries. A
        // null name or tag is bound as a value, and SQL equality with NULL matches no row, so the
        // result is then null.
        LambdaQueryWrapper<UccCommodityPropDefPO> wrapper = Wrappers.<UccCommodityPropDefPO>lambdaQuery()
                .eq(UccCommodityPropDefPO::getPropName, propDefDO.getPropName())
                .eq(UccCommodityPropDefPO::getPropTag, propDefDO.getPropTag());
        return first(copyList(propDefMapper.selectList(wrapper), UccCommodityPropDefDO.class));
    }

    @Override
    public List<UccCommodityPropDefDO> querRecordByCommdPropDefIds(List<Long> commodityPropDefIds) {
        // Returns early on null or empty input, so no query with an empty IN list is issued.
        if (CollectionUtils.isEmpty(commodityPropDefIds)) {
            return Collections.emptyList();
        }
        // Ids with no row are simply absent, so the result can be shorter than the input.
        return copyList(propDefMapper.selectBatchIds(commodityPropDefIds), UccCommodityPropDefDO.class);
    }

    @Override
    public void insertPropDefDo(UccCommodityPropDefDO propDefDO) {
        // The insert runs on a separate PO copy, so a key the mapper fills in stays on that copy
        // and does not appear on propDefDO.
        propDefMapper.insert(copy(propDefDO, UccCommodityPropDefPO.class));
    }

    @Override
    public int updateById(UccCommodityPropDefDO propDefDO) {
        // Returns the mapper's affected-row count, so 0 means no row had the DO's id.
        return propDefMapper.updateById(copy(propDefDO, UccCommodityPropDefPO.class));
    }

    @Override
    public void updateTypeDef(UccCommodityPropDefDO propDefDO) {
        // With a null entity, only the set() columns change, on every row whose id is in
        // commodityPropDefIds. The update time comes from the application clock, not from the
        // database.
        propDefMapper.update(null, Wrappers.<UccCommodityPropDefPO>lambdaUpdate()
                .set(UccCommodityPropDefPO::getPropScope, propDefDO.getPropScope())
                .set(UccCommodityPropDefPO::getUpdateUserId, propDefDO.getUpdateUserId())
                .set(UccCommodityPropDefPO::getUpdateUserName, propDefDO.getUpdateUserName())
                .set(UccCommodityPropDefPO::getUpdateTime, new Date())
                .in(UccCommodityPropDefPO::getCommodityPropDefId, propDefDO.getCommodityPropDefIds()));
    }

    @Override
    public void deleteDefBy(UccCommodityPropDefDO propDefDO) {
        // Deletes every row matching all non-null fields of the DO, so setting more fields narrows
        // the delete and never widens it.
        propDefMapper.delete(by(copy(propDefDO, UccCommodityPropDefPO.class)));
    }

    // ---------- 属性值 ----------

    @Override
    public List<UccPropValueListDO> getList(UccPropValueListDO propValueListDO) {
        // Returns all matches, unpaged and in database order.
        return copyList(propValueListMapper.selectList(by(copy(propValueListDO, UccPropValueListPO.class))), UccPropValueListDO.class);
    }

    @Override
    public List<UccPropValueListDO> getListPage(UccPropValueListDO propValueListDO, Page<UccPropValueListPO> page) {
        // Each filter is added only when its input is set, and propValue uses like, which
        // MyBatis-Plus wraps as a contains match. Rows sort by showOrder ascending, then newest
        // first: two values both at showOrder 1 come before one at 2, with the later-created of
        // the two first.
        LambdaQueryWrapper<UccPropValueListPO> wrapper = Wrappers.<UccPropValueListPO>lambdaQuery()
                .eq(propValueListDO.getCommodityPropDefId() != null, UccPropValueListPO::getCommodityPropDefId, propValueListDO.getCommodityPropDefId())
                .like(StringUtils.hasText(propValueListDO.getPropValue()), UccPropValueListPO::getPropValue, propValueListDO.getPropValue())
                .eq(propValueListDO.getPropScope() != null, UccPropValueListPO::getPropScope, propValueListDO.getPropScope())
                .eq(propValueListDO.getEStoreSyncFlag() != null, UccPropValueListPO::getEStoreSyncFlag, propValueListDO.getEStoreSyncFlag())
                .orderByAsc(UccPropValueListPO::getShowOrder)
                .orderByDesc(UccPropValueListPO::getCreateTime);
        // Only the current page's records are returned; any total held by the page is not part of
        // this return value.
        return copyList(propValueListMapper.selectPage(page, wrapper).getRecords(), UccPropValueListDO.class);
    }

    @Override
    public void insertPropValue(UccPropValueListDO propValueListDO) {
        propValueListMapper.insert(copy(propValueListDO, UccPropValueListPO.class));
    }

    @Override
    public void updatePropScope(UccPropValueListDO propValueListDO) {
        // Changes only the scope and the update time for the listed value ids; unlike
        // updateTypeDef, no updater fields are written.
        propValueListMapper.update(null, Wrappers.<UccPropValueListPO>lambdaUpdate()
                .set(UccPropValueListPO::getPropScope, propValueListDO.getPropScope())
                .set(UccPropValueListPO::getUpdateTime, new Date())
                .in(UccPropValueListPO::getPropValueListId, propValueListDO.getPropValueListIds()));
    }

    @Override
    public void deletePropValueBy(UccPropValueListDO propValueListDO) {
        // Deletes by example, like deleteDefBy, matching every non-null field of the value DO.
        propValueListMapper.delete(by(copy(propValueListDO, UccPropValueListPO.class)));
    }

    // ---------- 属性组 ----------

    @Override
    public UccCommodityPropGrpDO getModelBy(UccCommodityPropGrpDO propGrpDO) {
        // Single-row form of getPropGrpList: it runs the full list query and keeps the first row.
        return first(getPropGrpList(propGrpDO));
    }

    @Override
    public UccCommodityPropGrpDO getPropGrpModelBy(UccCommodityPropGrpDO propGrpDO) {
        // Same query and result as getModelBy for groups.
        return first(getPropGrpList(propGrpDO));
    }

    @Override
    public List<UccCommodityPropGrpDO> getPropGrpList(UccCommodityPropGrpDO propGrpDO) {
        return copyList(propGrpMapper.selectList(by(copy(propGrpDO, UccCommodityPropGrpPO.class))), UccCommodityPropGrpDO.class);
    }

    @Override
    public List<UccCommodityPropGrpDO> getPropGroupListPage(UccCommodityPropGrpDO propGrpDO, Page<UccCommodityPropGrpPO> page) {
        // Id, type id, type, status and source are exact matches, while code and name are contains
        // matches. Each applies only when set, and the newest groups come first.
        LambdaQueryWrapper<UccCommodityPropGrpPO> wrapper = Wrappers.<UccCommodityPropGrpPO>lambdaQuery()
                .eq(propGrpDO.getCommodityPropGrpId() != null, UccCommodityPropGrpPO::getCommodityPropGrpId, propGrpDO.getCommodityPropGrpId())
                .like(StringUtils.hasText(propGrpDO.getCommodityPropGrpCode()), UccCommodityPropGrpPO::getCommodityPropGrpCode, propGrpDO.getCommodityPropGrpCode())
                .like(StringUtils.hasText(propGrpDO.getCommodityPropGrpName()), UccCommodityPropGrpPO::getCommodityPropGrpName, propGrpDO.getCommodityPropGrpName())
                .eq(propGrpDO.getCommodityTypeId() != null, UccCommodityPropGrpPO::getCommodityTypeId, propGrpDO.getCommodityTypeId())
                .eq(propGrpDO.getCommodityPropGrpType() != null, UccCommodityPropGrpPO::getCommodityPropGrpType, propGrpDO.getCommodityPropGrpType())
                .eq(propGrpDO.getPropGrpStatus() != null, UccCommodityPropGrpPO::getPropGrpStatus, propGrpDO.getPropGrpStatus())
                .eq(propGrpDO.getGrpSource() != null, UccCommodityPropGrpPO::getGrpSource, propGrpDO.getGrpSource())
                .orderByDesc(UccCommodityPropGrpPO::getCreateTime);
        return copyList(propGrpMapper.selectPage(page, wrapper).getRecords(), UccCommodityPropGrpDO.class);
    }

    @Override
    public List<UccCommodityPropGrpDO> queryGroupNew(UccCommodityPropGrpDO propGrpDO, Page<UccCommodityPropGrpPO> page) {
        // ne turns the id into an exclusion: with id 7, the page lists every group except 7 that
        // matches the code and name text. Type, status and source filters are not applied here.
        LambdaQueryWrapper<UccCommodityPropGrpPO> wrapper = Wrappers.<UccCommodityPropGrpPO>lambdaQuery()
                .ne(propGrpDO.getCommodityPropGrpId() != null, UccCommodityPropGrpPO::getCommodityPropGrpId, propGrpDO.getCommodityPropGrpId())
                .like(StringUtils.hasText(propGrpDO.getCommodityPropGrpCode()), UccCommodityPropGrpPO::getCommodityPropGrpCode, propGrpDO.getCommodityPropGrpCode())
                .like(StringUtils.hasText(propGrpDO.getCommodityPropGrpName()), UccCommodityPropGrpPO::getCommodityPropGrpName, propGrpDO.getCommodityPropGrpName())
                .orderByDesc(UccCommodityPropGrpPO::getCreateTime);
        return copyList(propGrpMapper.selectPage(page, wrapper).getRecords(), UccCommodityPropGrpDO.class);
    }

    @Override
    public int insertPropGrp(UccCommodityPropGrpDO propGrpDO) {
        // Returns the affected-row count; as with the other inserts, a generated key lands on the
        // PO copy, not on propGrpDO.
        return propGrpMapper.insert(copy(propGrpDO, UccCommodityPropGrpPO.class));
    }

    @Override
    public void updatePropGrpById(UccCommodityPropGrpDO propGrpDO) {
        // Updates the row that has the DO's id; the affected-row count is discarded.
        propGrpMapper.updateById(copy(propGrpDO, UccCommodityPropGrpPO.class));
    }

    @Override
    public void deletePropGrpBy(UccCommodityPropGrpDO propGrpDO) {
        propGrpMapper.delete(by(copy(propGrpDO, UccCommodityPropGrpPO.class)));
    }

    // ---------- 属性组与属性关联 ----------

    @Override
    public void insertPropGrpPropPo(UccRelPropGrpPropDO relDO) {
        // Inserts one link row from a PO copy of relDO.
        relPropGrpPropMapper.insert(copy(relDO, UccRelPropGrpPropPO.class));
    }

    /**
     * rollbackFor = Exception.class rolls back on checked exceptions too, so either every link row
     * is inserted or none is. As with any Spring proxy, the transaction applies only when the
     * method is called through the bean, not from inside this class.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void insertBatch(List<UccRelPropGrpPropDO> relDOs) {
        // Issues one insert per row rather than one multi-row statement; a null list converts to
        // an empty list and inserts nothing.
        for (UccRelPropGrpPropPO po : copyList(relDOs, UccRelPropGrpPropPO.class)) {
            relPropGrpPropMapper.insert(po);
        }
    }

    @Override
    public UccRelPropGrpPropDO getPropGrpPropModelBy(UccRelPropGrpPropDO relDO) {
        // Returns the first link row matching every non-null field of relDO.
        return first(copyList(relPropGrpPropMapper.selectList(by(copy(relDO, UccRelPropGrpPropPO.class))), UccRelPropGrpPropDO.class));
    }

    @Override
    public UccRelPropGrpPropDO queryRalatedByDefIdAndGrpId(Long commodityPropDefId, Long commodityPropGrpId) {
        // Matches both ids exactly; when several links match, the first one returned is used.
        UccRelPropGrpPropDO relDO = first(copyList(relPropGrpPropMapper.selectList(Wrappers.<UccRelPropGrpPropPO>lambdaQuery()
                .eq(UccRelPropGrpPropPO::getCommodityPropDefId, commodityPropDefId)
                .eq(UccRelPropGrpPropPO::getCommodityPropGrpId, commodityPropGrpId)), UccRelPropGrpPropDO.class));
        // The definition is read only when a link exists, to copy its propName into
        // commodityPropDefName; a missing definition leaves the name null.
        if (relDO != null) {
            UccCommodityPropDefPO propDefPO = propDefMapper.selectById(commodityPropDefId);
            relDO.setCommodityPropDefName(propDefPO == null ? null : propDefPO.getPropName());
        }
        return relDO;
    }

    @Override
    public List<UccRelPropGrpPropDO> queryByDefListandGrpId(Long commodityPropGrpId, List<Long> commodityPropDefIds) {
        // Sorting by relId ascending returns the group's links in a stable order across calls.
        return copyList(relPropGrpPropMapper.selectList(Wrappers.<UccRelPropGrpPropPO>lambdaQuery()
                .eq(UccRelPropGrpPropPO::getCommodityPropGrpId, commodityPropGrpId)
                .in(UccRelPropGrpPropPO::getCommodityPropDefId, commodityPropDefIds)
                .orderByAsc(UccRelPropGrpPropPO::getRelId)), UccRelPropGrpPropDO.class);
    }

    @Override
    public List<UccRelPropGrpPropDO> qryCountDef(Long commodityPropGrpId) {
        // Returns the link rows themselves and leaves counting to the caller, whereas
        // queryCountByDefs counts in the database.
        return copyList(relPropGrpPropMapper.selectList(Wrappers.<UccRelPropGrpPropPO>lambdaQuery()
                .eq(UccRelPropGrpPropPO::getCommodityPropGrpId, commodityPropGrpId)), UccRelPropGrpPropDO.class);
    }

    @Override
    public Integer queryCountByDefs(Long commodityPropGrpId) {
        // The count is narrowed with intValue(), so a value beyond Integer.MAX_VALUE would not
        // fit.
        return relPropGrpPropMapper.selectCount(Wrappers.<UccRelPropGrpPropPO>lambdaQuery()
                .eq(UccRelPropGrpPropPO::getCommodityPropGrpId, commodityPropGrpId)).intValue();
    }

    @Override
    public void deletePropGrpPropPoBy(UccRelPropGrpPropDO relDO) {
        relPropGrpPropMapper.delete(by(copy(relDO, UccRelPropGrpPropPO.class)));
    }

    @Override
    public void deleteByRelId(List<Long> relIds) {
        // Deletes by primary key; ids with no row are skipped without error.
        relPropGrpPropMapper.deleteBatchIds(relIds);
    }

    @Override
    public void batchDeleteRelPropGrpProp(List<UccCommodityPropGrpDO> propGrpDOs) {
        // Null or empty input returns before any SQL, so no empty IN list is built.
        if (CollectionUtils.isEmpty(propGrpDOs)) {
            return;
        }
        // Only the group ids are collected; every link row of those groups is then removed in a
        // single delete.
        List<Long> grpIds = propGrpDOs.stream().map(UccCommodityPropGrpDO::getCommodityPropGrpId).collect(Collectors.toList());
        relPropGrpPropMapper.delete(Wrappers.<UccRelPropGrpPropPO>lambdaQuery().in(UccRelPropGrpPropPO::getCommodityPropGrpId, grpIds));
    }

    @Override
    public List<UccCommodityPropDefDO> queryRelPoToPage(UccCommodityPropDefDO propDefDO) {
        // Unpaged form: the same mapper query as the overload below, called with a null page.
        return copyList(propDefMapper.queryRel(null, propDefDO), UccCommodityPropDefDO.class);
    }

    @Override
    public List<UccCommodityPropDefDO> queryRelPoToPage(Page<UccCommodityPropDefPO> page, UccCommodityPropDefDO propDefDO) {
        return copyList(propDefMapper.queryRel(page, propDefDO), UccCommodityPropDefDO.class);
    }

    @Override
    public List<UccCommodityPropDefDO> queryignoreToPage(Page<UccPropDefListPO> page, UccPropDefListDO propDefListDO) {
        // The filter DO goes to the mapper as it is, without a PO copy, while the result rows are
        // copied into property-definition DOs.
        return copyList(propDefMapper.queryIgnore(page, propDefListDO), UccCommodityPropDefDO.class);
    }

    @Override
    public List<UccCommodityPropDefDO> queryNotRelPoToPage(Page<UccCommodityPropDefPO> page, UccCommodityPropDefDO propDefDO) {
        // Rows from queryNotRel are copied into property-definition DOs, as in queryRelPoToPage.
        return copyList(propDefMapper.queryNotRel(page, propDefDO), UccCommodityPropDefDO.class);
    }

    // ---------- 规格（属性的使用） ----------

    @Override
    public List<UccSpuSpecDO> getSpuSpecList(UccSpuSpecDO spuSpecDO) {
        // Lookup by example over SPU spec rows, returning every match.
        return copyList(spuSpecMapper.selectList(by(copy(spuSpecDO, UccSpuSpecPO.class))), UccSpuSpecDO.class);
    }

    @Override
    public List<UccSkuSpecDO> getSkuSpecList(UccSkuSpecDO skuSpecDO) {
        // Lookup by example over SKU spec rows, returning every match.
        return copyList(skuSpecMapper.selectList(by(copy(skuSpecDO, UccSkuSpecPO.class))), UccSkuSpecDO.class);
    }

    @Override
    public List<UccRelPropGrpPropDO> checkSpuSpec(Long commodityPropGrpId, List<Long> commodityPropDefIds) {
        // The group filter is optional, so a null group id checks the definitions across all
        // groups. Spec rows are copied into link DOs by field name, so only same-named fields
        // carry over; a non-empty result shows that some SPU spec uses the definitions.
        return copyList(spuSpecMapper.selectList(Wrappers.<UccSpuSpecPO>lambdaQuery()
                .eq(commodityPropGrpId != null, UccSpuSpecPO::getCommodityPropGrpId, commodityPropGrpId)
                .in(UccSpuSpecPO::getCommodityPropDefId, commodityPropDefIds)), UccRelPropGrpPropDO.class);
    }

    @Override
    public List<UccRelPropGrpPropDO> checkSKuSpec(Long commodityPropGrpId, List<Long> commodityPropDefIds) {
        // Same check as checkSpuSpec, run against SKU specs.
        return copyList(skuSpecMapper.selectList(Wrappers.<UccSkuSpecPO>lambdaQuery()
                .eq(commodityPropGrpId != null, UccSkuSpecPO::getCommodityPropGrpId, commodityPropGrpId)
                .in(UccSkuSpecPO::getCommodityPropDefId, commodityPropDefIds)), UccRelPropGrpPropDO.class);
    }

    @Override
    public List<UccSpuSpecDO> qryBatchSpu(List<Long> propValueListIds) {
        // Unlike the spec checks, there is no optional filter here; the value id list is always
        // applied.
        return copyList(spuSpecMapper.selectList(Wrappers.<UccSpuSpecPO>lambdaQuery()
                .in(UccSpuSpecPO::getPropValueListId, propValueListIds)), UccSpuSpecDO.class);
    }

    @Override
    public List<UccSkuSpecPO> qryBatchSku(List<Long> propValueListIds) {
        // Returns the mapper's POs directly, unlike qryBatchSpu, which copies its rows into DOs.
        return skuSpecMapper.selectList(Wrappers.<UccSkuSpecPO>lambdaQuery().in(UccSkuSpecPO::getPropValueListId, propValueListIds));
    }

    // ---------- 商品类型 ----------

    @Override
    public UccCommodityTypeDO getModelBy(UccCommodityTypeDO commodityTypeDO) {
        // Returns the first commodity type matching every non-null field of the DO.
        return first(copyList(commodityTypeMapper.selectList(by(copy(commodityTypeDO, UccCommodityTypePO.class))), UccCommodityTypeDO.class));
    }

    @Override
    public void insert(UccCommodityTypeDO commodityTypeDO) {
        // A key generated by the insert stays on the PO copy, not on commodityTypeDO.
        commodityTypeMapper.insert(copy(commodityTypeDO, UccCommodityTypePO.class));
    }
}
