package com.zenronix.nsbd.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.nsbd.po.NsbdAgreementInfoPO;

/**
 * 协议信息 Mapper
 */
public interface NsbdAgreementInfoMapper extends BaseMapper<NsbdAgreementInfoPO> {
}
