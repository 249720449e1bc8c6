package com.zenronix.nsbd.repository.inquiry.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenronix.nsbd.dao.NsbdInquiryInviteSupplierQuoteInfoMapper;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierQuoteInfoRepository;

import org.springframework.stereotype.Service;

/**
 * 供应商报价仓储实现
 */
@Service
public class NsbdInquiryInviteSupplierQuoteInfoRepositoryImpl extends ServiceImpl<NsbdInquiryInviteSupplierQuoteInfoMapper, NsbdInquiryInviteSupplierQuoteInfoPO>
        implements NsbdInquiryInviteSupplierQuoteInfoRepository {
}
