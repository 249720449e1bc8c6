/*
 * MyBatis-Plus mapper for commodity types, with two SQL queries over ucc_sku keyed by a list of
 * type ids: one returns the SKU rows themselves and the other a count per type.
 */
package com.zenronix.dyc.pro.ucc.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.dyc.pro.ucc.attribute.UccSkuDO;
import com.zenronix.dyc.pro.ucc.commoditytype.UccCommodityTypeDO;
import com.zenronix.dyc.pro.ucc.po.UccCommodityTypePO;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import java.util.List;

public interface UccCommodityTypeMapper extends BaseMapper<UccCommodityTypePO> {

    /**
     * Renders the list as a parenthesised, comma-separated parameter list, so both queries must
     * name their argument ids; for example, [4, 9] becomes (?, ?). The count query groups by type,
     * so a type without SKUs produces no row at all.
     */
    String IDS = "<foreach collection=\"ids\" item=\"id\" open=\"(\" separator=\",\" close=\")\">#{id}</foreach>";

    /**
     * 商品类型下的单品（ucc_sku）
     */
    @Select("<script>SELECT sku_id, commodity_id, commodity_type_id, sku_name FROM ucc_sku WHERE commodity_type_id IN " + IDS + "</script>")
    List<UccSkuDO> selectSkuByTypeIds(@Param("ids") List<Long> ids);

    /**
     * 每个商品类型下的单品数量
     */
    @Select("<script>SELECT commodity_type_id, COUNT(*) AS sku_num FROM ucc_sku WHERE commodity_type_id IN " + IDS
            + " GROUP BY commodity_type_id</script>")
    List<UccCommodityTypeDO> selectSkuNumByTypeIds(@Param("ids") List<Long> ids);
}
