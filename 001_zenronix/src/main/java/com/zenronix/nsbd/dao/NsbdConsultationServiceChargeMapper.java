package com.zenronix.nsbd.dao;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.zenronix.nsbd.po.NsbdConsultationServiceChargePO;

import java.math.BigDecimal;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 协议(咨询)服务费表 Mapper
 */
public interface NsbdConsultationServiceChargeMapper extends BaseMapper<NsbdConsultationServiceChargePO> {

    /**
     * 条件下应收服务费合计(无数据时为0)
     */
    @Select("SELECT COALESCE(SUM(ought_service_charge), 0) FROM nsbd_consultation_service_charge ${ew.customSqlSegment}")
    BigDecimal sumOughtServiceCharge(@Param(Constants.WRAPPER) Wrapper<NsbdConsultationServiceChargePO> queryWrapper);
}
