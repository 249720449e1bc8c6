package com.zenronix.nsbd.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.nsbd.po.NsbdAgreementSyncTempPO;

/**
 * 协议同步临时表 Mapper
 */
public interface NsbdAgreementSyncTempMapper extends BaseMapper<NsbdAgreementSyncTempPO> {
}
