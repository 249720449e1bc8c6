package com.zenronix.nsbd.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.nsbd.po.NsbdAgreementSupplierInfoPO;

/**
 * 协议供应商信息 Mapper
 */
public interface NsbdAgreementSupplierInfoMapper extends BaseMapper<NsbdAgreementSupplierInfoPO> {
}
