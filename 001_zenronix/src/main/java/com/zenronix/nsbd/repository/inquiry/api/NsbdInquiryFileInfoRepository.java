package com.zenronix.nsbd.repository.inquiry.api;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenronix.nsbd.po.NsbdInquiryFileInfoPO;

/**
 * 询价附件仓储
 */
public interface NsbdInquiryFileInfoRepository extends IService<NsbdInquiryFileInfoPO> {
}
