package com.zenronix.nsbd.repository.inquiry.api;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenronix.nsbd.po.NsbdInquirySkuInfoPO;

/**
 * 询价商品仓储
 */
public interface NsbdInquirySkuInfoRepository extends IService<NsbdInquirySkuInfoPO> {
}
