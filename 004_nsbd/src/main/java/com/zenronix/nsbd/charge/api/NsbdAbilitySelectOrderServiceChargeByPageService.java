/*
 * Declares a Feign client that posts a paged work-order service charge query to the "ucc" service
 * at the prefix below plus "selectOrderServiceChargeByPage" and returns the mapped reply.
 */
package com.zenronix.nsbd.charge.api;

import com.zenronix.nsbd.charge.bo.NsbdAbilitySelectOrderServiceChargeReqBO;
import com.zenronix.nsbd.charge.bo.NsbdAbilitySelectOrderServiceChargeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.NsbdAbilitySelectOrderServiceChargeByPageService")
public interface NsbdAbilitySelectOrderServiceChargeByPageService {
    /**
     * 工单服务费分页查询
     */
    @PostMapping(value = "selectOrderServiceChargeByPage")
    NsbdAbilitySelectOrderServiceChargeRspBO selectOrderServiceChargeByPage(@RequestBody NsbdAbilitySelectOrderServiceChargeReqBO reqBO);

}
