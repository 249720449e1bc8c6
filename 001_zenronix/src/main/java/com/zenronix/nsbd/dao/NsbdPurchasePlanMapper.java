/*
 * MyBatis-Plus mapper whose CRUD for NsbdPurchasePlanPO rows comes wholly from BaseMapper.
 */
package com.zenronix.nsbd.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.nsbd.po.NsbdPurchasePlanPO;

public interface NsbdPurchasePlanMapper extends BaseMapper<NsbdPurchasePlanPO> {
}
