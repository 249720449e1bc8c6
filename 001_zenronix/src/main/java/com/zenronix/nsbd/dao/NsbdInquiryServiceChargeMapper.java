package com.zenronix.nsbd.dao;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.zenronix.nsbd.po.NsbdInquiryServiceChargePO;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 询价服务费表 Mapper
 */
public interface NsbdInquiryServiceChargeMapper extends BaseMapper<NsbdInquiryServiceChargePO> {

    /**
     * 条件下应收服务费合计(无数据时为0)
     */
    @Select("SELECT COALESCE(SUM(ought_service_charge), 0) FROM nsbd_inquiry_service_charge ${ew.customSqlSegment}")
    BigDecimal sumOughtServiceCharge(@Param(Constants.WRAPPER) Wrapper<NsbdInquiryServiceChargePO> queryWrapper);

    /**
     * 条件下已存在的询价单id
     */
    @Select("SELECT inquiry_id FROM nsbd_inquiry_service_charge ${ew.customSqlSegment}")
    List<Long> selectInquiryIds(@Param(Constants.WRAPPER) Wrapper<NsbdInquiryServiceChargePO> queryWrapper);
}
