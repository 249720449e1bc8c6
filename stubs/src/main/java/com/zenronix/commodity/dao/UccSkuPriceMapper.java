package com.zenronix.commodity.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.zenronix.commodity.po.UccSkuPricePo;

import java.util.List;

/**
 * Stand-in for the commodity centre's SKU price mapper, over the table ucc_sku_price.
 */
public interface UccSkuPriceMapper extends BaseMapper<UccSkuPricePo> {

    /**
     * The price rows of the SKU, in price id order.
     */
    default List<UccSkuPricePo> getPricesBySkuId(Long skuId) {
        return selectList(Wrappers.lambdaQuery(UccSkuPricePo.class)
                .eq(UccSkuPricePo::getSkuId, skuId)
                .orderByAsc(UccSkuPricePo::getSkuPriceId));
    }

    /**
     * Writes the set prices to the price rows of the SKU.
     */
    default int updateSkuPrice(UccSkuPricePo po) {
        return update(po, Wrappers.lambdaUpdate(UccSkuPricePo.class).eq(UccSkuPricePo::getSkuId, po.getSkuId()));
    }
}
