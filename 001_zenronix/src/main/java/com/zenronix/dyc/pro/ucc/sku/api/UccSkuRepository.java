package com.zenronix.dyc.pro.ucc.sku.api;

import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.pro.ucc.po.UccSkuPO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 单品
 */
public interface UccSkuRepository {

    /**
     * 供应商在商品类型所属目录上配置的折扣率，未配置为null
     */
    BigDecimal getDiscountRate(Long supplierShopId, Long commodityTypeId);

    /**
     * 按条件中不为空的字段分页查询单品
     */
    List<UccSkuPO> getListPage(UccSkuPO uccSkuPO, Page<UccSkuPO> page);

    /**
     * 供应商的单品数
     */
    Long listSkuCount(Long supplierShopId);
}
