package com.zenronix.nsbd.repository.inquiry.api;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteInfoPO;

/**
 * 供应商报价仓储
 */
public interface NsbdInquiryInviteSupplierQuoteInfoRepository extends IService<NsbdInquiryInviteSupplierQuoteInfoPO> {
}
