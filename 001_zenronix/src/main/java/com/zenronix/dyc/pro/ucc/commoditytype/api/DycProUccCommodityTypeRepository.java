/*
 * Declares the data operations behind commodity type management. These cover looking types up by
 * id or criteria, paging them, counting their SKUs, updating and deleting them, and the linked
 * data a deletion involves: catalog relations, property groups and their property links. It also
 * offers a paged property-definition query and a measure lookup by id list. Paging uses the plugin
 * Page type, parameterized with PO types, while results come back as DOs.
 */
package com.zenronix.dyc.pro.ucc.commoditytype.api;

import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropDefDO;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropGrpDO;
import com.zenronix.dyc.pro.ucc.attribute.UccRCatalogCommodityTypeDO;
import com.zenronix.dyc.pro.ucc.attribute.UccSkuDO;
import com.zenronix.dyc.pro.ucc.commoditytype.UccCommodityTypeDO;
import com.zenronix.dyc.pro.ucc.measure.UccCommodityMeasureDO;
import com.zenronix.dyc.pro.ucc.po.UccCommodityPropDefPO;
import com.zenronix.dyc.pro.ucc.po.UccCommodityTypePO;

import java.util.List;

/**
 * 商品类型仓储（也供属性定义列表查询）
 */
public interface DycProUccCommodityTypeRepository {

    /**
     * 商品类型：给了名称时按名称查，否则按ID查
     */
    UccCommodityTypeDO getModelBy(UccCommodityTypeDO commodityTypeDO);

    List<UccCommodityTypeDO> queryPoByCommodityTypeId(List<Long> commodityTypeIds);

    List<UccCommodityTypeDO> batchQry(Page<UccCommodityTypePO> page, UccCommodityTypeDO commodityTypeDO);

    /**
     * 每个商品类型的单品数量（skuNum），没有单品的类型不返回
     */
    List<UccCommodityTypeDO> qrySkuNumByTypeIds(List<Long> commodityTypeIds);

    void updateById(UccCommodityTypeDO commodityTypeDO);

    /**
     * Deletes the type rows only; property groups, their property links and catalog relations each
     * have their own delete method here.
     */
    void deleteByIdList(List<Long> commodityTypeIds);

    List<UccSkuDO> selectSkuInfoByCommodityTypeId(List<Long> commodityTypeIds);

    List<UccRCatalogCommodityTypeDO> selectExistingRel(UccRCatalogCommodityTypeDO catalogCommodityTypeDO);

    void batchDeleteCatalogConnectCommdTypeData(List<UccRCatalogCommodityTypeDO> catalogCommodityTypeDOs);

    /**
     * 商品类型下的属性组
     */
    List<UccCommodityPropGrpDO> getListByIdList(List<Long> commodityTypeIds);

    /**
     * 删除商品类型下的属性组
     */
    void deleteByCommodityTypeId(List<Long> commodityTypeIds);

    /**
     * 删除这些属性组的全部属性关联
     */
    void batchDeleteRelPropGrpProp(List<UccCommodityPropGrpDO> propGrpDOs);

    List<UccCommodityPropDefDO> queryListPage(Page<UccCommodityPropDefPO> page, UccCommodityPropDefDO propDefDO);

    List<UccCommodityMeasureDO> queryMeasureByIdList(List<Long> measureIds);
}
