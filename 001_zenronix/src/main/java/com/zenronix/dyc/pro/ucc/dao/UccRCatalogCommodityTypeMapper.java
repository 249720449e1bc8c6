/*
 * MyBatis-Plus mapper for guide-catalog to commodity-type relations. It adds a paged list of
 * commodity types, each marked by whether it is linked to a given catalog.
 */
package com.zenronix.dyc.pro.ucc.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zenronix.dyc.pro.ucc.commodity.UccCatalogCommodityTypeDO;
import com.zenronix.dyc.pro.ucc.commodity.UccCommodityTypeSelectListPageReqDO;
import com.zenronix.dyc.pro.ucc.po.UccRCatalogCommodityTypePO;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * The catalog id sits in the join condition, not the WHERE clause, so every type stays in the
 * result and only its rel_id depends on the link. Moving it into WHERE would drop unlinked types.
 * For example, for catalog 8 with type A linked and type B not, queryType 1 gives A, 2 gives B,
 * and anything else gives both, with B's relId null. Results are ordered highest type id first.
 */
public interface UccRCatalogCommodityTypeMapper extends BaseMapper<UccRCatalogCommodityTypePO> {

    /**
     * Commodity types with their relation to the category (relId empty when not related),
     * narrowed by queryType: 1 related, 2 not related, otherwise all.
     */
    @Select("<script>"
            + "SELECT t.commodity_type_id, t.commodity_type_name, t.commodity_type_status, r.rel_id"
            + " FROM ucc_commodity_type t"
            + " LEFT JOIN ucc_r_catalog_commodity_type r"
            + " ON r.commodity_type_id = t.commodity_type_id AND r.guide_catalog_id = #{q.guideCatalogId}"
            + " <where>"
            + "<if test='q.commodityTypeName != null and q.commodityTypeName != \"\"'>"
            + " AND t.commodity_type_name LIKE CONCAT('%', #{q.commodityTypeName}, '%')</if>"
            + "<if test='q.commodityTypeStatus != null'> AND t.commodity_type_status = #{q.commodityTypeStatus}</if>"
            + "<if test='q.queryType == 1'> AND r.rel_id IS NOT NULL</if>"
            + "<if test='q.queryType == 2'> AND r.rel_id IS NULL</if>"
            + " </where>"
            + " ORDER BY t.commodity_type_id DESC"
            + "</script>")
    IPage<UccCatalogCommodityTypeDO> selectCatalogCommodityTypes(Page<UccCatalogCommodityTypeDO> page,
                                                                 @Param("q") UccCommodityTypeSelectListPageReqDO q);
}
