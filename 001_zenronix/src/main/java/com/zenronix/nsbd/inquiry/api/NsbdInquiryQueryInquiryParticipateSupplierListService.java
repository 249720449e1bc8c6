package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryInquiryParticipateSupplierListReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryInquiryParticipateSupplierListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 询价单参与供应商列表接口
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQueryInquiryParticipateSupplierListService")
public interface NsbdInquiryQueryInquiryParticipateSupplierListService {

    /**
     * 获取询价单参与供应商列表接口
     * @param nsbdInquiryQueryInquiryParticipateSupplierListReqBO
     * @return NsbdInquiryQueryInquiryParticipateSupplierListRspBO
     */
    @PostMapping(value = "queryInquiryParticipateSupplierList")
    public NsbdInquiryQueryInquiryParticipateSupplierListRspBO queryInquiryParticipateSupplierList(@RequestBody NsbdInquiryQueryInquiryParticipateSupplierListReqBO nsbdInquiryQueryInquiryParticipateSupplierListReqBO);
}
