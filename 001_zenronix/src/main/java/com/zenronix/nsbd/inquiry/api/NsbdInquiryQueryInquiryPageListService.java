package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryInquiryPageListReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryInquiryPageListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 询价单列表接口
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQueryInquiryPageListService")
public interface NsbdInquiryQueryInquiryPageListService {

    /**
     * 获取询单列表接口
     * @param nsbdInquiryQueryInquiryPageListReqBO
     * @return NsbdInquiryQueryInquiryPageListRspBO
     */
    @PostMapping(value = "queryInquiryPageList")
    public NsbdInquiryQueryInquiryPageListRspBO queryInquiryPageList(@RequestBody NsbdInquiryQueryInquiryPageListReqBO nsbdInquiryQueryInquiryPageListReqBO);

}
