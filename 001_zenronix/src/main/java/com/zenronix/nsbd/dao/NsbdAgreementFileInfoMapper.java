package com.zenronix.nsbd.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.nsbd.po.NsbdAgreementFileInfoPO;

/**
 * 协议附件信息 Mapper
 */
public interface NsbdAgreementFileInfoMapper extends BaseMapper<NsbdAgreementFileInfoPO> {
}
