package com.zenronix.nsbd.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteItemPO;

/**
 * 供应商报价明细表 Mapper
 */
public interface NsbdInquiryInviteSupplierQuoteItemMapper extends BaseMapper<NsbdInquiryInviteSupplierQuoteItemPO> {
}
