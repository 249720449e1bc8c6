/*
 * Implements SKU reads over UccSkuMapper. The discount-rate lookup passes straight to the mapper's
 * SQL. The paged list builds a lambda wrapper whose conditions drop out when a filter field is
 * null. The count filters by supplier shop.
 */
package com.zenronix.dyc.pro.ucc.sku.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.pro.ucc.dao.UccSkuMapper;
import com.zenronix.dyc.pro.ucc.po.UccSkuPO;
import com.zenronix.dyc.pro.ucc.sku.api.UccSkuRepository;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import java.math.BigDecimal;
import java.util.List;

@Repository
public class UccSkuRepositoryImpl implements UccSkuRepository {

    @Autowired
    private UccSkuMapper skuMapper;

    @Override
    public BigDecimal getDiscountRate(Long supplierShopId, Long commodityTypeId) {
        // supplierShopId is bound as the SQL's supplierId. When several rates match, the row with
        // the lowest rate id is returned.
        return skuMapper.getDiscountRate(supplierShopId, commodityTypeId);
    }

    @Override
    public List<UccSkuPO> getListPage(UccSkuPO uccSkuPO, Page<UccSkuPO> page) {
        // With every filter field null, this pages over all SKUs. Sorting by ascending skuId keeps
        // the rows on each page in a fixed order between calls.
        return skuMapper.selectPage(page, Wrappers.lambdaQuery(UccSkuPO.class)
                .eq(uccSkuPO.getSkuSource() != null, UccSkuPO::getSkuSource, uccSkuPO.getSkuSource())
                .eq(uccSkuPO.getSkuStatus() != null, UccSkuPO::getSkuStatus, uccSkuPO.getSkuStatus())
                .eq(uccSkuPO.getSupplierShopId() != null, UccSkuPO::getSupplierShopId, uccSkuPO.getSupplierShopId())
                .orderByAsc(UccSkuPO::getSkuId)).getRecords();
    }

    @Override
    public Long listSkuCount(Long supplierShopId) {
        // Returns 0 when the shop has no SKU rows.
        return skuMapper.selectCount(Wrappers.lambdaQuery(UccSkuPO.class).eq(UccSkuPO::getSupplierShopId, supplierShopId));
    }
}
