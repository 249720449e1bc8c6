/*
 * Gives the consultation service-charge table the standard MyBatis-Plus CRUD methods through
 * ServiceImpl and adds one aggregate. That aggregate passes the caller's QueryWrapper to the
 * mapper, so the database computes the total under the same conditions.
 */
package com.zenronix.nsbd.repository.charge.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenronix.nsbd.dao.NsbdConsultationServiceChargeMapper;
import com.zenronix.nsbd.po.NsbdConsultationServiceChargePO;
import com.zenronix.nsbd.repository.charge.api.NsbdConsultationServiceChargeRepository;

import java.math.BigDecimal;

import org.springframework.stereotype.Repository;

/**
 * 协议(咨询)服务费表 Repository 实现
 */
@Repository
public class NsbdConsultationServiceChargeRepositoryImpl extends ServiceImpl<NsbdConsultationServiceChargeMapper, NsbdConsultationServiceChargePO> implements NsbdConsultationServiceChargeRepository {

    @Override
    public BigDecimal sumOughtServiceCharge(QueryWrapper<NsbdConsultationServiceChargePO> queryWrapper) {
        // Delegates straight to the mapper; what comes back when no row matches depends on the
        // mapper's SQL, not on this class.
        return baseMapper.sumOughtServiceCharge(queryWrapper);
    }
}
