/*
 * Backs the inquiry service-charge table with MyBatis-Plus CRUD plus two queries that hand the
 * caller's QueryWrapper straight to the mapper. One sums the ought service charge, and the other
 * lists the inquiry ids that already have charge rows.
 */
package com.zenronix.nsbd.repository.charge.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenronix.nsbd.dao.NsbdInquiryServiceChargeMapper;
import com.zenronix.nsbd.po.NsbdInquiryServiceChargePO;
import com.zenronix.nsbd.repository.charge.api.NsbdInquiryServiceChargeRepository;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 询价服务费表 Repository 实现
 */
@Repository
public class NsbdInquiryServiceChargeRepositoryImpl extends ServiceImpl<NsbdInquiryServiceChargeMapper, NsbdInquiryServiceChargePO> implements NsbdInquiryServiceChargeRepository {

    @Override
    public BigDecimal sumOughtServiceCharge(QueryWrapper<NsbdInquiryServiceChargePO> queryWrapper) {
        // Sum is computed in the database; its value on an empty match is set by the mapper's SQL.
        return baseMapper.sumOughtServiceCharge(queryWrapper);
    }

    @Override
    public List<Long> selectInquiryIds(QueryWrapper<NsbdInquiryServiceChargePO> queryWrapper) {
        // Returns only inquiry ids matching the wrapper; whether one id can appear twice depends
        // on the mapper's SQL.
        return baseMapper.selectInquiryIds(queryWrapper);
    }
}
