/*
 * Declares storage for the attribute library: definitions, values, groups, the links between
 * groups and definitions, and where properties are used in commodity and SKU specs, plus commodity
 * types. Callers pass DOs as conditions or new rows and get DOs back. Paged methods also take a
 * Page typed on the matching persistence class, and qryBatchSku returns persistence objects
 * directly. getModelBy is overloaded for definitions, groups and commodity types; Java picks the
 * overload by the argument's static type, so a bare null argument is rejected as ambiguous.
 */
package com.zenronix.dyc.pro.ucc.attribute.api;

import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropDefDO;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropGrpDO;
import com.zenronix.dyc.pro.ucc.attribute.UccPropDefListDO;
import com.zenronix.dyc.pro.ucc.attribute.UccPropValueListDO;
import com.zenronix.dyc.pro.ucc.attribute.UccRelPropGrpPropDO;
import com.zenronix.dyc.pro.ucc.attribute.UccSkuSpecDO;
import com.zenronix.dyc.pro.ucc.attribute.UccSpuSpecDO;
import com.zenronix.dyc.pro.ucc.commoditytype.UccCommodityTypeDO;
import com.zenronix.dyc.pro.ucc.po.UccCommodityPropDefPO;
import com.zenronix.dyc.pro.ucc.po.UccCommodityPropGrpPO;
import com.zenronix.dyc.pro.ucc.po.UccPropDefListPO;
import com.zenronix.dyc.pro.ucc.po.UccPropValueListPO;
import com.zenronix.dyc.pro.ucc.po.UccSkuSpecPO;

import java.util.List;

/**
 * 属性库仓储：属性定义、属性值、属性组及其关联。
 * "By" 查询以入参中非空的表字段为相等条件。
 */
public interface DycProUccAttributeRepository {

    // ---------- 属性定义 ----------

    UccCommodityPropDefDO getModelBy(UccCommodityPropDefDO propDefDO);

    UccCommodityPropDefDO getPropDefModelBy(UccCommodityPropDefDO propDefDO);

    UccCommodityPropDefDO queryBycommodityPropDefId(UccCommodityPropDefDO propDefDO);

    /**
     * 同一属性类别下同名的属性
     */
    UccCommodityPropDefDO queryByPropNameAndPropTag(UccCommodityPropDefDO propDefDO);

    List<UccCommodityPropDefDO> querRecordByCommdPropDefIds(List<Long> commodityPropDefIds);

    void insertPropDefDo(UccCommodityPropDefDO propDefDO);

    /**
     * 按属性定义ID修改非空字段，返回修改行数
     */
    int updateById(UccCommodityPropDefDO propDefDO);

    /**
     * 把 commodityPropDefIds 的属性作用域改为 propScope
     */
    void updateTypeDef(UccCommodityPropDefDO propDefDO);

    void deleteDefBy(UccCommodityPropDefDO propDefDO);

    // ---------- 属性值 ----------

    List<UccPropValueListDO> getList(UccPropValueListDO propValueListDO);

    /**
     * The page is typed on UccPropValueListPO while rows come back as DOs, so the caller builds a
     * Page for the persistence class and reads the results from the returned list.
     */
    List<UccPropValueListDO> getListPage(UccPropValueListDO propValueListDO, Page<UccPropValueListPO> page);

    void insertPropValue(UccPropValueListDO propValueListDO);

    /**
     * 把 propValueListIds 的属性作用域改为 propScope
     */
    void updatePropScope(UccPropValueListDO propValueListDO);

    void deletePropValueBy(UccPropValueListDO propValueListDO);

    // ---------- 属性组 ----------

    UccCommodityPropGrpDO getModelBy(UccCommodityPropGrpDO propGrpDO);

    UccCommodityPropGrpDO getPropGrpModelBy(UccCommodityPropGrpDO propGrpDO);

    List<UccCommodityPropGrpDO> getPropGrpList(UccCommodityPropGrpDO propGrpDO);

    /**
     * Takes the condition before the page, while queryRelPoToPage and the other relation queries
     * put the page first; check the order when calling or adding overloads.
     */
    List<UccCommodityPropGrpDO> getPropGroupListPage(UccCommodityPropGrpDO propGrpDO, Page<UccCommodityPropGrpPO> page);

    /**
     * 除 commodityPropGrpId 外的属性组，按编码、名称模糊查询
     */
    List<UccCommodityPropGrpDO> queryGroupNew(UccCommodityPropGrpDO propGrpDO, Page<UccCommodityPropGrpPO> page);

    /**
     * The only insert here that returns a value; every other insert is void.
     */
    int insertPropGrp(UccCommodityPropGrpDO propGrpDO);

    void updatePropGrpById(UccCommodityPropGrpDO propGrpDO);

    void deletePropGrpBy(UccCommodityPropGrpDO propGrpDO);

    // ---------- 属性组与属性关联 ----------

    void insertPropGrpPropPo(UccRelPropGrpPropDO relDO);

    void insertBatch(List<UccRelPropGrpPropDO> relDOs);

    UccRelPropGrpPropDO getPropGrpPropModelBy(UccRelPropGrpPropDO relDO);

    /**
     * 属性在属性组中的关联（带属性名称），没有时为 null
     */
    UccRelPropGrpPropDO queryRalatedByDefIdAndGrpId(Long commodityPropDefId, Long commodityPropGrpId);

    /**
     * Takes the group ID first, whereas queryRalatedByDefIdAndGrpId takes it second. There both
     * parameters are Long, so a swapped call still compiles.
     */
    List<UccRelPropGrpPropDO> queryByDefListandGrpId(Long commodityPropGrpId, List<Long> commodityPropDefIds);

    List<UccRelPropGrpPropDO> qryCountDef(Long commodityPropGrpId);

    /**
     * Returns a boxed Integer, so assigning the result to an int throws NullPointerException if an
     * implementation returns null.
     */
    Integer queryCountByDefs(Long commodityPropGrpId);

    void deletePropGrpPropPoBy(UccRelPropGrpPropDO relDO);

    void deleteByRelId(List<Long> relIds);

    /**
     * 删除这些属性组的全部属性关联
     */
    void batchDeleteRelPropGrpProp(List<UccCommodityPropGrpDO> propGrpDOs);

    /**
     * 属性组关联的属性（带属性组信息），不分页
     */
    List<UccCommodityPropDefDO> queryRelPoToPage(UccCommodityPropDefDO propDefDO);

    /**
     * Shares its name with the unpaged overload above. Passing a Page selects this paged form,
     * because Java chooses between the two by argument count.
     */
    List<UccCommodityPropDefDO> queryRelPoToPage(Page<UccCommodityPropDefPO> page, UccCommodityPropDefDO propDefDO);

    /**
     * 除 ignorPropGroupId 外其他属性组关联的属性（带属性组信息）
     */
    List<UccCommodityPropDefDO> queryignoreToPage(Page<UccPropDefListPO> page, UccPropDefListDO propDefListDO);

    /**
     * 未关联到 propGroupId 属性组的属性
     */
    List<UccCommodityPropDefDO> queryNotRelPoToPage(Page<UccCommodityPropDefPO> page, UccCommodityPropDefDO propDefDO);

    // ---------- 规格（属性的使用） ----------

    List<UccSpuSpecDO> getSpuSpecList(UccSpuSpecDO spuSpecDO);

    List<UccSkuSpecDO> getSkuSpecList(UccSkuSpecDO skuSpecDO);

    /**
     * 商品规格中使用了这些属性的记录（commodityPropGrpId 非空时只看该属性组）
     */
    List<UccRelPropGrpPropDO> checkSpuSpec(Long commodityPropGrpId, List<Long> commodityPropDefIds);

    /**
     * 单品规格中使用了这些属性的记录（commodityPropGrpId 非空时只看该属性组）
     */
    List<UccRelPropGrpPropDO> checkSKuSpec(Long commodityPropGrpId, List<Long> commodityPropDefIds);

    /**
     * Returns DOs, while qryBatchSku below returns UccSkuSpecPO rows, so callers of the two handle
     * different types.
     */
    List<UccSpuSpecDO> qryBatchSpu(List<Long> propValueListIds);

    List<UccSkuSpecPO> qryBatchSku(List<Long> propValueListIds);

    // ---------- 商品类型 ----------

    UccCommodityTypeDO getModelBy(UccCommodityTypeDO commodityTypeDO);

    void insert(UccCommodityTypeDO commodityTypeDO);
}
