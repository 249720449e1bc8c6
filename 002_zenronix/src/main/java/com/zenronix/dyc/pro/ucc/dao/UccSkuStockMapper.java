/*
 * Stock mapper whose addStockNum checks and writes in one UPDATE and returns the affected row
 * count. For example, stock 5 with dealNum -3 becomes 2 and returns 1, while dealNum -8 changes
 * nothing and returns 0.
 */
package com.zenronix.dyc.pro.ucc.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.dyc.pro.ucc.po.UccSkuStockPO;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

import java.math.BigDecimal;

public interface UccSkuStockMapper extends BaseMapper<UccSkuStockPO> {

    /**
     * 库存加上处理数量;结果会小于0时不改动,返回0
     */
    @Update("UPDATE ucc_sku_stock SET stock_num = stock_num + #{dealNum}, update_time = NOW()"
            + " WHERE sku_stock_id = #{skuStockId} AND stock_num + #{dealNum} >= 0")
    int addStockNum(@Param("skuStockId") Long skuStockId, @Param("dealNum") BigDecimal dealNum);
}
