/*
 * MyBatis-Plus mapper for property definitions with three paged list queries. queryRel lists
 * properties linked to a group, queryIgnore lists properties linked to groups other than an
 * excluded group, and queryNotRel lists unlinked properties. The first two share one join and one
 * set of optional filters, and their rows also carry the group's id, code, name and type.
 */
package com.zenronix.dyc.pro.ucc.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropDefDO;
import com.zenronix.dyc.pro.ucc.attribute.UccPropDefListDO;
import com.zenronix.dyc.pro.ucc.po.UccCommodityPropDefPO;
import com.zenronix.dyc.pro.ucc.po.UccPropDefListPO;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import java.util.List;

/**
 * In queryIgnore the not-equal operator is written as &lt;&gt; because the SQL sits inside an XML
 * script. A null ignorPropGroupId makes that comparison unknown for every row, so nothing is
 * returned. queryNotRel excludes properties linked to the given group when propGroupId is set, and
 * properties linked to any group otherwise, listing the newest first.
 */
public interface UccCommodityPropDefMapper extends BaseMapper<UccCommodityPropDefPO> {

    /**
     * Each row is one property-in-group pair from the relation table, so a property linked to two
     * groups appears twice. The group columns are renamed to prop_group_* so they can sit beside
     * the property's own columns in one row.
     */
    String REL_SELECT = "SELECT d.*, g.commodity_prop_grp_id AS prop_group_id, g.commodity_prop_grp_code AS prop_group_code,"
            + " g.commodity_prop_grp_name AS prop_group_name, g.commodity_prop_grp_type AS prop_group_type"
            + " FROM ucc_rel_prop_grp_prop r"
            + " JOIN ucc_commodity_prop_def d ON d.commodity_prop_def_id = r.commodity_prop_def_id"
            + " JOIN ucc_commodity_prop_grp g ON g.commodity_prop_grp_id = r.commodity_prop_grp_id";

    /**
     * Each filter is added only when its value is non-empty, and each reads properties of the
     * parameter named q, so any query that uses this fragment must name its argument q.
     * attrTypeList limits prop_tag to the listed codes; for example, [1, 2] renders d.prop_tag IN
     * (?, ?).
     */
    String LIKE_FILTERS = "<if test=\"q.propGroupCode != null and q.propGroupCode != ''\"> AND g.commodity_prop_grp_code LIKE CONCAT('%', #{q.propGroupCode}, '%')</if>"
            + "<if test=\"q.propGroupName != null and q.propGroupName != ''\"> AND g.commodity_prop_grp_name LIKE CONCAT('%', #{q.propGroupName}, '%')</if>"
            + "<if test=\"q.propCode != null and q.propCode != ''\"> AND d.prop_code LIKE CONCAT('%', #{q.propCode}, '%')</if>"
            + "<if test=\"q.propName != null and q.propName != ''\"> AND d.prop_name LIKE CONCAT('%', #{q.propName}, '%')</if>"
            + "<if test=\"q.attrTypeList != null and q.attrTypeList.size() > 0\"> AND d.prop_tag IN"
            + "<foreach collection=\"q.attrTypeList\" item=\"t\" open=\"(\" separator=\",\" close=\")\">#{t}</foreach></if>";

    /**
     * 属性组关联的属性（带属性组信息），page 为空时不分页
     */
    @Select("<script>" + REL_SELECT + "<where>"
            + "<if test=\"q.propGroupId != null\"> AND g.commodity_prop_grp_id = #{q.propGroupId}</if>"
            + LIKE_FILTERS
            + "</where> ORDER BY d.show_order, d.commodity_prop_def_id</script>")
    List<UccPropDefListPO> queryRel(IPage<?> page, @Param("q") UccCommodityPropDefDO q);

    /**
     * 除 ignorPropGroupId 外其他属性组关联的属性（带属性组信息）
     */
    @Select("<script>" + REL_SELECT + " WHERE g.commodity_prop_grp_id &lt;&gt; #{q.ignorPropGroupId}"
            + "<if test=\"q.propGroupId != null\"> AND g.commodity_prop_grp_id = #{q.propGroupId}</if>"
            + LIKE_FILTERS
            + " ORDER BY g.commodity_prop_grp_id, d.show_order, d.commodity_prop_def_id</script>")
    List<UccPropDefListPO> queryIgnore(IPage<?> page, @Param("q") UccPropDefListDO q);

    /**
     * 未关联到 propGroupId 属性组的属性；未给属性组时为未关联任何属性组的属性
     */
    @Select("<script>SELECT d.* FROM ucc_commodity_prop_def d <where>"
            + "<choose><when test=\"q.propGroupId != null\"> d.commodity_prop_def_id NOT IN (SELECT r.commodity_prop_def_id"
            + " FROM ucc_rel_prop_grp_prop r WHERE r.commodity_prop_grp_id = #{q.propGroupId})</when>"
            + "<otherwise> NOT EXISTS (SELECT 1 FROM ucc_rel_prop_grp_prop r WHERE r.commodity_prop_def_id = d.commodity_prop_def_id)</otherwise></choose>"
            + "<if test=\"q.propCode != null and q.propCode != ''\"> AND d.prop_code LIKE CONCAT('%', #{q.propCode}, '%')</if>"
            + "<if test=\"q.propName != null and q.propName != ''\"> AND d.prop_name LIKE CONCAT('%', #{q.propName}, '%')</if>"
            + "<if test=\"q.showName != null and q.showName != ''\"> AND d.show_name LIKE CONCAT('%', #{q.showName}, '%')</if>"
            + "<if test=\"q.filterFlag != null\"> AND d.filter_flag = #{q.filterFlag}</if>"
            + "<if test=\"q.propTag != null\"> AND d.prop_tag = #{q.propTag}</if>"
            + "</where> ORDER BY d.create_time DESC, d.commodity_prop_def_id DESC</script>")
    List<UccCommodityPropDefPO> queryNotRel(IPage<?> page, @Param("q") UccCommodityPropDefDO q);
}
