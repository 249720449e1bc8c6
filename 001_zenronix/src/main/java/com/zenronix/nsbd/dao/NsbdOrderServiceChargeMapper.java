package com.zenronix.nsbd.dao;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.zenronix.nsbd.po.NsbdOrderServiceChargePO;

import java.math.BigDecimal;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 订单服务费表 Mapper
 */
public interface NsbdOrderServiceChargeMapper extends BaseMapper<NsbdOrderServiceChargePO> {

    /**
     * 条件下应收服务费合计(无数据时为0)
     */
    @Select("SELECT COALESCE(SUM(ought_service_charge), 0) FROM nsbd_order_service_charge ${ew.customSqlSegment}")
    BigDecimal sumOughtServiceCharge(@Param(Constants.WRAPPER) Wrapper<NsbdOrderServiceChargePO> queryWrapper);
}
