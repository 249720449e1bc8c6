package com.zenronix.nsbd.repository.agr.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenronix.nsbd.dao.NsbdAgreementFileInfoMapper;
import com.zenronix.nsbd.po.NsbdAgreementFileInfoPO;
import com.zenronix.nsbd.repository.agr.api.NsbdAgrAgreementFileInfoRepository;

import org.springframework.stereotype.Repository;

/**
 * 协议附件信息 Repository 实现
 */
@Repository
public class NsbdAgrAgreementFileInfoRepositoryImpl extends ServiceImpl<NsbdAgreementFileInfoMapper, NsbdAgreementFileInfoPO> implements NsbdAgrAgreementFileInfoRepository {
}
