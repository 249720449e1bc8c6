package com.zenronix.nsbd.ability.arg.api;

import com.zenronix.nsbd.ability.arg.bo.NsbdAgrQueryAgreementDetailsApiReqBO;
import com.zenronix.nsbd.ability.arg.bo.NsbdAgrQueryAgreementDetailsApiRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 合同服务-查询合同详情ABILITY服务接口
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.ability.arg.api.NsbdAgrQueryAgreementDetailsApiService")
public interface NsbdAgrQueryAgreementDetailsApiService {

    /**
     * 合同服务-查询合同详情ABILITY服务
     */
    @PostMapping("queryAgreementDetails")
    NsbdAgrQueryAgreementDetailsApiRspBO queryAgreementDetails(@RequestBody NsbdAgrQueryAgreementDetailsApiReqBO queryAgreementDetailsServiceReqBO);

}
