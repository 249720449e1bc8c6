package com.zenronix.nsbd.repository.agr.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenronix.nsbd.dao.NsbdAgreementSupplierInfoMapper;
import com.zenronix.nsbd.po.NsbdAgreementSupplierInfoPO;
import com.zenronix.nsbd.repository.agr.api.NsbdAgrAgreementSupplierInfoRepository;

import org.springframework.stereotype.Repository;

/**
 * 协议供应商信息 Repository 实现
 */
@Repository
public class NsbdAgrAgreementSupplierInfoRepositoryImpl extends ServiceImpl<NsbdAgreementSupplierInfoMapper, NsbdAgreementSupplierInfoPO> implements NsbdAgrAgreementSupplierInfoRepository {
}
