package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryInquiryDetailsReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryInquiryDetailsRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 询价单查询详情接口
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQueryInquiryDetailsService")
public interface NsbdInquiryQueryInquiryDetailsService {

    /**
     * 获取询价单详情接口
     * @param nsbdInquiryQueryInquiryDetailsReqBO
     * @return NsbdInquiryQueryInquiryDetailsRspBO
     */
    @PostMapping(value = "queryInquiryDetails")
    public NsbdInquiryQueryInquiryDetailsRspBO queryInquiryDetails(@RequestBody NsbdInquiryQueryInquiryDetailsReqBO nsbdInquiryQueryInquiryDetailsReqBO);
}
