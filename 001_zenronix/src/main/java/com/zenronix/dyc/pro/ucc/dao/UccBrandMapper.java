/*
 * MyBatis-Plus mapper for brands that adds a count of commodities per brand.
 */
package com.zenronix.dyc.pro.ucc.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.dyc.pro.ucc.po.UccBrandPO;
import org.apache.ibatis.annotations.Select;

/**
 * COUNT(*) returns 0, not null, for a brand with no commodity rows.
 */
public interface UccBrandMapper extends BaseMapper<UccBrandPO> {

    /**
     * 品牌关联的商品数
     */
    @Select("SELECT COUNT(*) FROM ucc_commodity WHERE brand_id = #{brandId}")
    Integer countCommodityByBrandId(Long brandId);
}
