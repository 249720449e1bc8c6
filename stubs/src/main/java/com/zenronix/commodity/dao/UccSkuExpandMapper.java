package com.zenronix.commodity.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.commodity.po.UccSkuExpandPo;

/**
 * Stand-in for the commodity centre's SKU expand mapper, over the table ucc_sku_expand.
 */
public interface UccSkuExpandMapper extends BaseMapper<UccSkuExpandPo> {

    /**
     * Writes the set expand fields of the SKU's row.
     */
    default int updateSkuExpand(UccSkuExpandPo po) {
        return updateById(po);
    }
}
