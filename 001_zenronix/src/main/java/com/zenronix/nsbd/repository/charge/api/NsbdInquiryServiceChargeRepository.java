package com.zenronix.nsbd.repository.charge.api;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.IService;
import com.zenronix.nsbd.po.NsbdInquiryServiceChargePO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 询价服务费表 Repository
 */
public interface NsbdInquiryServiceChargeRepository extends IService<NsbdInquiryServiceChargePO> {

    /**
     * 条件下应收服务费合计
     */
    BigDecimal sumOughtServiceCharge(QueryWrapper<NsbdInquiryServiceChargePO> queryWrapper);

    /**
     * 条件下已存在的询价单id
     */
    List<Long> selectInquiryIds(QueryWrapper<NsbdInquiryServiceChargePO> queryWrapper);
}
