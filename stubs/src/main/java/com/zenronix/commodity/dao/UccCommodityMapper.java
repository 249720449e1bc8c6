package com.zenronix.commodity.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ohaotian.plugin.db.Page;
import com.zenronix.commodity.po.UccCommodityPo;

import java.util.List;

/**
 * Stand-in for the commodity centre's commodity mapper, over the table ucc_commodity.
 */
public interface UccCommodityMapper extends BaseMapper<UccCommodityPo> {

    /**
     * One page of the commodities matching the set fields of the condition (shop, source,
     * status), in commodity id order.
     */
    default List<UccCommodityPo> queryCommodityPageList(UccCommodityPo po, Page<UccCommodityPo> page) {
        return selectPage(page, Wrappers.lambdaQuery(UccCommodityPo.class)
                .eq(po.getSupplierShopId() != null, UccCommodityPo::getSupplierShopId, po.getSupplierShopId())
                .eq(po.getCommoditySource() != null, UccCommodityPo::getCommoditySource, po.getCommoditySource())
                .eq(po.getCommodityStatus() != null, UccCommodityPo::getCommodityStatus, po.getCommodityStatus())
                .orderByAsc(UccCommodityPo::getCommodityId)).getRecords();
    }

    /**
     * Writes the set fields of the commodity, found by its id.
     */
    default int updateCommodity(UccCommodityPo po) {
        return updateById(po);
    }
}
