package com.zenronix.dyc.pro.ucc.stock.api;

import com.zenronix.dyc.pro.ucc.stock.UccSkuStockInfoDealDO;

import java.util.List;

/**
 * 单品库存 Repository
 */
public interface UccSkuStockInfoRepository {

    /**
     * 单品的库存id(无库存记录时为 null)
     */
    Long selectStockIdBySkuId(Long skuId);

    /**
     * 按处理数量增减单品库存并记录变动;库存不足时整体失败
     */
    void updateSkuStockDeal(List<UccSkuStockInfoDealDO> dealDOList);
}
