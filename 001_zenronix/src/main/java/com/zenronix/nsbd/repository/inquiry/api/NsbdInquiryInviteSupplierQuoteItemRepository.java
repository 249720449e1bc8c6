package com.zenronix.nsbd.repository.inquiry.api;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteItemPO;

/**
 * 供应商报价明细仓储
 */
public interface NsbdInquiryInviteSupplierQuoteItemRepository extends IService<NsbdInquiryInviteSupplierQuoteItemPO> {
}
