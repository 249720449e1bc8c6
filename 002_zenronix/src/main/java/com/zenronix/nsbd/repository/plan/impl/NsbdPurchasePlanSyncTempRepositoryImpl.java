package com.zenronix.nsbd.repository.plan.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenronix.nsbd.dao.NsbdPurchasePlanSyncTempMapper;
import com.zenronix.nsbd.po.NsbdPurchasePlanSyncTempPO;
import com.zenronix.nsbd.repository.plan.api.NsbdPurchasePlanSyncTempRepository;

import org.springframework.stereotype.Service;

/**
 * 采购计划同步临时表仓储实现
 */
@Service
public class NsbdPurchasePlanSyncTempRepositoryImpl extends ServiceImpl<NsbdPurchasePlanSyncTempMapper, NsbdPurchasePlanSyncTempPO>
        implements NsbdPurchasePlanSyncTempRepository {
}
