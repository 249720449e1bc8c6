package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryQuoteResultApprovePageListReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryQuoteResultApprovePageListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 报价结果审批列表接口
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQueryQuoteResultApprovePageListService")
public interface NsbdInquiryQueryQuoteResultApprovePageListService {

    /**
     * 获取报价结果审批列表接口
     * @param nsbdInquiryQueryQuoteResultApprovePageListReqBO
     * @return NsbdInquiryQueryQuoteResultApprovePageListRspBO
     */
    @PostMapping(value = "queryQuoteResultApprovePageList")
    public NsbdInquiryQueryQuoteResultApprovePageListRspBO queryQuoteResultApprovePageList(@RequestBody NsbdInquiryQueryQuoteResultApprovePageListReqBO nsbdInquiryQueryQuoteResultApprovePageListReqBO);

}
