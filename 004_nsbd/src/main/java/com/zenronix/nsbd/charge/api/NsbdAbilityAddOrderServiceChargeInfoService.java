/*
 * Declares a Feign client for the "ucc" service that adds work-order service charges from a list
 * of entries carried with base user info; the reply adds no fields to the base centre response.
 */
package com.zenronix.nsbd.charge.api;

import com.zenronix.nsbd.charge.bo.NsbdAbilityAddOrderServiceChargeInfoReqBO;
import com.zenronix.nsbd.charge.bo.NsbdAbilityAddOrderServiceChargeInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.NsbdAbilityAddOrderServiceChargeInfoService")
public interface NsbdAbilityAddOrderServiceChargeInfoService {
    /**
     * 新增工单服务费信息能力
     */
    @PostMapping(value = "addOrderServiceChargeInfo")
    public NsbdAbilityAddOrderServiceChargeInfoRspBO addOrderServiceChargeInfo(@RequestBody NsbdAbilityAddOrderServiceChargeInfoReqBO reqBO);
}
