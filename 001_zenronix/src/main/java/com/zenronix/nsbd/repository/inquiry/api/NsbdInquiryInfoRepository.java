package com.zenronix.nsbd.repository.inquiry.api;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenronix.nsbd.po.NsbdInquiryInfoPO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryQueryInquiryApprovePageListReqDO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryQueryInquiryApprovePageListRspDO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryQueryQuoteResultApprovePageListReqDO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryQueryQuoteResultApprovePageListRspDO;

/**
 * 询价单信息仓储
 */
public interface NsbdInquiryInfoRepository extends IService<NsbdInquiryInfoPO> {

    /**
     * 询价申请审批列表：当前用户的询价申请审批任务及其询价单
     */
    NsbdInquiryQueryInquiryApprovePageListRspDO queryInquiryApprovePageList(NsbdInquiryQueryInquiryApprovePageListReqDO reqDO);

    /**
     * 询价结果审批列表：当前用户的询价结果审批任务及其询价单
     */
    NsbdInquiryQueryQuoteResultApprovePageListRspDO queryQuoteResultApprovePageList(NsbdInquiryQueryQuoteResultApprovePageListReqDO reqDO);
}
