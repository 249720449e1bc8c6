package com.zenronix.nsbd.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierInfoPO;

/**
 * 询价参与供应商表 Mapper
 */
public interface NsbdInquiryInviteSupplierInfoMapper extends BaseMapper<NsbdInquiryInviteSupplierInfoPO> {
}
