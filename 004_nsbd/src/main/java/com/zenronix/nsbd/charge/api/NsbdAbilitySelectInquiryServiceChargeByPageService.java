/*
 * Declares a Feign client that sends a paged inquiry service charge query to the "ucc" service and
 * maps the reply to NsbdAbilitySelectInquiryServiceChargeRspBO. Its one method posts the query
 * object as the request body to the prefix below plus "selectInquiryServiceChargeByPage".
 */
package com.zenronix.nsbd.charge.api;

import com.zenronix.nsbd.charge.bo.NsbdAbilitySelectInquiryServiceChargeReqBO;
import com.zenronix.nsbd.charge.bo.NsbdAbilitySelectInquiryServiceChargeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.NsbdAbilitySelectInquiryServiceChargeByPageService")
public interface NsbdAbilitySelectInquiryServiceChargeByPageService {
    /**
     * 询价服务费分页查询
     */
    @PostMapping(value = "selectInquiryServiceChargeByPage")
    NsbdAbilitySelectInquiryServiceChargeRspBO selectInquiryServiceChargeByPage(@RequestBody NsbdAbilitySelectInquiryServiceChargeReqBO reqBO);
}
