/*
 * MyBatis-Plus mapper whose CRUD for NsbdUccSkuPriceLogPO rows comes wholly from BaseMapper.
 */
package com.zenronix.nsbd.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.nsbd.po.NsbdUccSkuPriceLogPO;

public interface NsbdUccSkuPriceLogMapper extends BaseMapper<NsbdUccSkuPriceLogPO> {
}
