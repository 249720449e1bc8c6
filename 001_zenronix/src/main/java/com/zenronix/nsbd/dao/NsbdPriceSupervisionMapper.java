/*
 * MyBatis-Plus mapper whose CRUD for NsbdPriceSupervisionPO rows comes wholly from BaseMapper.
 */
package com.zenronix.nsbd.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.nsbd.po.NsbdPriceSupervisionPO;

public interface NsbdPriceSupervisionMapper extends BaseMapper<NsbdPriceSupervisionPO> {
}
