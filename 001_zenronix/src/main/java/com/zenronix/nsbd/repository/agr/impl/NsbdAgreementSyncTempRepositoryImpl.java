package com.zenronix.nsbd.repository.agr.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenronix.nsbd.dao.NsbdAgreementSyncTempMapper;
import com.zenronix.nsbd.po.NsbdAgreementSyncTempPO;
import com.zenronix.nsbd.repository.agr.api.NsbdAgreementSyncTempRepository;

import org.springframework.stereotype.Repository;

/**
 * 协议同步临时表 Repository 实现
 */
@Repository
public class NsbdAgreementSyncTempRepositoryImpl extends ServiceImpl<NsbdAgreementSyncTempMapper, NsbdAgreementSyncTempPO> implements NsbdAgreementSyncTempRepository {
}
