package com.zenronix.dyc.pro.ucc.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.dyc.pro.ucc.po.UccSkuPO;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import java.math.BigDecimal;

public interface UccSkuMapper extends BaseMapper<UccSkuPO> {

    /**
     * The discount rate configured for the supplier on the catalog the commodity type belongs to;
     * null when none is.
     */
    @Select("SELECT r.discount_rate FROM nsbd_catalog_discount_rate r"
            + " JOIN ucc_r_catalog_commodity_type t ON t.guide_catalog_id = r.catalog_id"
            + " WHERE r.supplier_id = #{supplierId} AND t.commodity_type_id = #{commodityTypeId}"
            + " ORDER BY r.id LIMIT 1")
    BigDecimal getDiscountRate(@Param("supplierId") Long supplierId, @Param("commodityTypeId") Long commodityTypeId);
}
