package com.zenronix.commodity.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.zenronix.commodity.po.UccSkuPo;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import java.math.BigDecimal;
import java.util.List;

/**
 * Stand-in for the commodity centre's SKU mapper, over the table ucc_sku.
 */
public interface UccSkuMapper extends BaseMapper<UccSkuPo> {

    /**
     * The SKUs of the given commodities of one shop.
     */
    default List<UccSkuPo> qrySkuByCommoditys(List<Long> commodityIds, Long supplierShopId) {
        return selectList(Wrappers.lambdaQuery(UccSkuPo.class)
                .in(UccSkuPo::getCommodityId, commodityIds)
                .eq(supplierShopId != null, UccSkuPo::getSupplierShopId, supplierShopId)
                .orderByAsc(UccSkuPo::getSkuId));
    }

    /**
     * The discount rate configured for the supplier on the catalog the commodity type belongs to
     * (nsbd_catalog_discount_rate over ucc_r_catalog_commodity_type); null when none is.
     */
    @Select("SELECT r.discount_rate FROM nsbd_catalog_discount_rate r"
            + " JOIN ucc_r_catalog_commodity_type t ON t.guide_catalog_id = r.catalog_id"
            + " WHERE r.supplier_id = #{supplierId} AND t.commodity_type_id = #{commodityTypeId}"
            + " ORDER BY r.id LIMIT 1")
    BigDecimal getDiscountRate(@Param("supplierId") Long supplierId, @Param("commodityTypeId") Long commodityTypeId);

    /**
     * Writes the set fields of the SKU, found by its id (and shop, when set).
     */
    default int updateSku(UccSkuPo po) {
        return update(po, Wrappers.lambdaUpdate(UccSkuPo.class)
                .eq(UccSkuPo::getSkuId, po.getSkuId())
                .eq(po.getSupplierShopId() != null, UccSkuPo::getSupplierShopId, po.getSupplierShopId()));
    }

    /**
     * The SKU of the id, or null.
     */
    default UccSkuPo getSkuMode(Long skuId) {
        return selectById(skuId);
    }
}
