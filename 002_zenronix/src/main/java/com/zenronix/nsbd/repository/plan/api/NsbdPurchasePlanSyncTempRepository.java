package com.zenronix.nsbd.repository.plan.api;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenronix.nsbd.po.NsbdPurchasePlanSyncTempPO;

/**
 * 采购计划同步临时表仓储
 */
public interface NsbdPurchasePlanSyncTempRepository extends IService<NsbdPurchasePlanSyncTempPO> {
}
