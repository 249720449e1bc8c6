package com.zenronix.nsbd.repository.inquiry.api;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenronix.nsbd.po.NsbdInquirySkuInfoPO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryQuerySupplierChosenResultItemListRspDO;

/**
 * 询价商品仓储
 */
public interface NsbdInquirySkuInfoRepository extends IService<NsbdInquirySkuInfoPO> {

    /**
     * 报价明细及其询价商品信息，按询价单、报价、是否中选过滤（为空时不过滤）
     */
    NsbdInquiryQuerySupplierChosenResultItemListRspDO querySupplierChosenResultItemList(Long inquiryId, Long quoteId, Integer isChosen);
}
