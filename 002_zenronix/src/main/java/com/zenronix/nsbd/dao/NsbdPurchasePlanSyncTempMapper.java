/*
 * MyBatis-Plus mapper that gives basic CRUD on nsbd_purchase_plan_sync_temp rows.
 */
package com.zenronix.nsbd.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.nsbd.po.NsbdPurchasePlanSyncTempPO;

public interface NsbdPurchasePlanSyncTempMapper extends BaseMapper<NsbdPurchasePlanSyncTempPO> {
}
