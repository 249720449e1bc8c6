package com.zenronix.nsbd.repository.inquiry.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenronix.nsbd.dao.NsbdInquiryInviteSupplierQuoteItemMapper;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteItemPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierQuoteItemRepository;

import org.springframework.stereotype.Service;

/**
 * 供应商报价明细仓储实现
 */
@Service
public class NsbdInquiryInviteSupplierQuoteItemRepositoryImpl extends ServiceImpl<NsbdInquiryInviteSupplierQuoteItemMapper, NsbdInquiryInviteSupplierQuoteItemPO>
        implements NsbdInquiryInviteSupplierQuoteItemRepository {
}
