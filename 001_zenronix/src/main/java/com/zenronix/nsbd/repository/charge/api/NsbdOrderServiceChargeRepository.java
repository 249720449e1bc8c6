package com.zenronix.nsbd.repository.charge.api;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.IService;
import com.zenronix.nsbd.po.NsbdOrderServiceChargePO;

import java.math.BigDecimal;

/**
 * 订单服务费表 Repository
 */
public interface NsbdOrderServiceChargeRepository extends IService<NsbdOrderServiceChargePO> {

    /**
     * 条件下应收服务费合计
     */
    BigDecimal sumOughtServiceCharge(QueryWrapper<NsbdOrderServiceChargePO> queryWrapper);

    /**
     * 按条件删除
     */
    boolean deletByCondition(QueryWrapper<NsbdOrderServiceChargePO> queryWrapper);
}
