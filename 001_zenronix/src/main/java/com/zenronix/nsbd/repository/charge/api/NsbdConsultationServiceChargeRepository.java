package com.zenronix.nsbd.repository.charge.api;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.IService;
import com.zenronix.nsbd.po.NsbdConsultationServiceChargePO;

import java.math.BigDecimal;

/**
 * 协议(咨询)服务费表 Repository
 */
public interface NsbdConsultationServiceChargeRepository extends IService<NsbdConsultationServiceChargePO> {

    /**
     * 条件下应收服务费合计
     */
    BigDecimal sumOughtServiceCharge(QueryWrapper<NsbdConsultationServiceChargePO> queryWrapper);
}
