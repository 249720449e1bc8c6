package com.zenronix.nsbd.repository.inquiry.api;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierInfoPO;

/**
 * 询价参与供应商仓储
 */
public interface NsbdInquiryInviteSupplierInfoRepository extends IService<NsbdInquiryInviteSupplierInfoPO> {
}
