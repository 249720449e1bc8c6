package com.zenronix.nsbd.repository.plan.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenronix.nsbd.dao.NsbdPurchasePlanMapper;
import com.zenronix.nsbd.po.NsbdPurchasePlanPO;
import com.zenronix.nsbd.repository.plan.api.NsbdPlanQueryPurchasePlanRepository;

import org.springframework.stereotype.Service;

/**
 * 采购计划仓储实现
 */
@Service
public class NsbdPlanQueryPurchasePlanRepositoryImpl extends ServiceImpl<NsbdPurchasePlanMapper, NsbdPurchasePlanPO>
        implements NsbdPlanQueryPurchasePlanRepository {
}
