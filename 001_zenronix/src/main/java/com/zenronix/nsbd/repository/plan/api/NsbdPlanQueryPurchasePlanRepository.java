package com.zenronix.nsbd.repository.plan.api;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenronix.nsbd.po.NsbdPurchasePlanPO;

/**
 * 采购计划仓储
 */
public interface NsbdPlanQueryPurchasePlanRepository extends IService<NsbdPurchasePlanPO> {
}
