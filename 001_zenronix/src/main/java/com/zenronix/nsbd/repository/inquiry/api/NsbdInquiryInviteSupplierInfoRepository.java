package com.zenronix.nsbd.repository.inquiry.api;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierInfoPO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListReqDO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListRspDO;

/**
 * 询价参与供应商仓储
 */
public interface NsbdInquiryInviteSupplierInfoRepository extends IService<NsbdInquiryInviteSupplierInfoPO> {

    /**
     * 供应商已参与（报名、受邀）的询价单分页列表
     */
    NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListRspDO querySupplierAlreadyAppliedInquiryPageList(NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListReqDO reqDO);
}
