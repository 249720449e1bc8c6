package com.zenronix.nsbd.repository.inquiry.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenronix.nsbd.dao.NsbdInquiryInviteSupplierInfoMapper;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierInfoRepository;

import org.springframework.stereotype.Service;

/**
 * 询价参与供应商仓储实现
 */
@Service
public class NsbdInquiryInviteSupplierInfoRepositoryImpl extends ServiceImpl<NsbdInquiryInviteSupplierInfoMapper, NsbdInquiryInviteSupplierInfoPO>
        implements NsbdInquiryInviteSupplierInfoRepository {
}
