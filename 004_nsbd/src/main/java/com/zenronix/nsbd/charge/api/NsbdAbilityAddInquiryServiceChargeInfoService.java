/*
 * Declares a Feign client for the "ucc" service that adds inquiry service charges: the caller
 * passes a list of charge entries along with base user info, and gets back a base centre response
 * with no extra fields.
 */
package com.zenronix.nsbd.charge.api;

import com.zenronix.nsbd.charge.bo.NsbdAbilityAddInquiryServiceChargeInfoReqBO;
import com.zenronix.nsbd.charge.bo.NsbdAbilityAddInquiryServiceChargeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.NsbdAbilityAddInquiryServiceChargeInfoService")
public interface NsbdAbilityAddInquiryServiceChargeInfoService {
    /**
     * 新增询价服务费信息
     */
    @PostMapping(value = "addInquiryServiceChargeInfo")
    public NsbdAbilityAddInquiryServiceChargeRspBO addInquiryServiceChargeInfo(@RequestBody NsbdAbilityAddInquiryServiceChargeInfoReqBO reqBO);
}
