package com.zenronix.nsbd.repository.agr.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenronix.nsbd.dao.NsbdAgreementInfoMapper;
import com.zenronix.nsbd.po.NsbdAgreementInfoPO;
import com.zenronix.nsbd.repository.agr.api.NsbdAgrRepository;

import org.springframework.stereotype.Repository;

/**
 * 协议信息 Repository 实现
 */
@Repository
public class NsbdAgrRepositoryImpl extends ServiceImpl<NsbdAgreementInfoMapper, NsbdAgreementInfoPO> implements NsbdAgrRepository {
}
