/*
 * MyBatis-Plus mapper for brand info rows, adding a paged query for product brands that are not
 * yet tied to a related brand.
 */
package com.zenronix.dyc.pro.ucc.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.zenronix.dyc.pro.ucc.po.BrandInfoPO;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * The left join gives one row per brand and vendor, so a brand with three vendors takes three rows
 * and the page counts rows, not brands. A brand with no vendor appears once with null vendor
 * columns. A blank brandName skips the name filter, and the trailing brand_id and id columns in
 * the ORDER BY keep the row order stable across pages.
 */
public interface BrandInfoMapper extends BaseMapper<BrandInfoPO> {

    /**
     * 未关联商城品牌的商品品牌，每个品牌与其每个供应商一行（无供应商时供应商为空）
     */
    @Select("<script>SELECT b.brand_id, b.brand_name, i.vendor_id, i.vendor_name FROM ucc_brand b"
            + " LEFT JOIN brand_info i ON i.brand_id = b.brand_id"
            + " WHERE b.brand_type = 1 AND b.rel_brand_id IS NULL"
            + "<if test=\"brandName != null and brandName != ''\"> AND b.brand_name LIKE CONCAT('%', #{brandName}, '%')</if>"
            + " ORDER BY b.create_time DESC, b.brand_id, i.id</script>")
    IPage<BrandInfoPO> selectNoRelBrandList(IPage<BrandInfoPO> page, @Param("brandName") String brandName);
}
