package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryInquiryApprovePageListReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryInquiryApprovePageListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 询单审批列表接口
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQueryInquiryApprovePageListService")
public interface NsbdInquiryQueryInquiryApprovePageListService {

    /**
     * 获取询单审批列表接口
     * @param nsbdInquiryQueryInquiryPageListReqBO
     * @return NsbdInquiryQueryInquiryApprovePageListRspBO
     */
    @PostMapping(value = "queryInquiryApprovePageList")
    public NsbdInquiryQueryInquiryApprovePageListRspBO queryInquiryApprovePageList(@RequestBody NsbdInquiryQueryInquiryApprovePageListReqBO nsbdInquiryQueryInquiryPageListReqBO);

}
