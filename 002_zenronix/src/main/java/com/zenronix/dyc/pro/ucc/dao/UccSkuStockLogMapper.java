/*
 * Generic MyBatis-Plus mapper for stock change log rows, with no custom statements.
 */
package com.zenronix.dyc.pro.ucc.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.dyc.pro.ucc.po.UccSkuStockLogPO;

public interface UccSkuStockLogMapper extends BaseMapper<UccSkuStockLogPO> {
}
