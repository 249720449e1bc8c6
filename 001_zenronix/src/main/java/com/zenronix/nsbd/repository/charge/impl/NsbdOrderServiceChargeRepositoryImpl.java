/*
 * Backs the order service-charge table with MyBatis-Plus CRUD, an ought-charge sum delegated to
 * the mapper with the caller's QueryWrapper, and a conditional delete.
 */
package com.zenronix.nsbd.repository.charge.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenronix.nsbd.dao.NsbdOrderServiceChargeMapper;
import com.zenronix.nsbd.po.NsbdOrderServiceChargePO;
import com.zenronix.nsbd.repository.charge.api.NsbdOrderServiceChargeRepository;

import java.math.BigDecimal;

import org.springframework.stereotype.Repository;

/**
 * 订单服务费表 Repository 实现
 */
@Repository
public class NsbdOrderServiceChargeRepositoryImpl extends ServiceImpl<NsbdOrderServiceChargeMapper, NsbdOrderServiceChargePO> implements NsbdOrderServiceChargeRepository {

    @Override
    public BigDecimal sumOughtServiceCharge(QueryWrapper<NsbdOrderServiceChargePO> queryWrapper) {
        return baseMapper.sumOughtServiceCharge(queryWrapper);
    }

    @Override
    public boolean deletByCondition(QueryWrapper<NsbdOrderServiceChargePO> queryWrapper) {
        // ServiceImpl.remove deletes every row the wrapper matches and returns true when at least
        // one row went. An empty wrapper adds no WHERE condition, so the caller must always supply
        // criteria.
        return remove(queryWrapper);
    }
}
