package com.zenronix.nsbd.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteInfoPO;

/**
 * 供应商报价表 Mapper
 */
public interface NsbdInquiryInviteSupplierQuoteInfoMapper extends BaseMapper<NsbdInquiryInviteSupplierQuoteInfoPO> {
}
