package com.zenronix.nsbd.ability.arg.api;

import com.zenronix.nsbd.ability.arg.bo.NsbdAgrQueryAgreementPageListApiReqBO;
import com.zenronix.nsbd.ability.arg.bo.NsbdAgrQueryAgreementPageListApiRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 合同服务-汇总合同ABILITY服务接口
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.ability.arg.api.NsbdAgrQueryAgreementPageListApiService")
public interface NsbdAgrQueryAgreementPageListApiService {

    /**
     * 合同服务-汇总合同ABILITY服务
     */
    @PostMapping("queryAgreementPageList")
    NsbdAgrQueryAgreementPageListApiRspBO queryAgreementPageList(@RequestBody NsbdAgrQueryAgreementPageListApiReqBO queryAgreementPageListApiReqBO);

}
