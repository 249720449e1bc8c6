/*
 * Declares a Feign client for the "ucc" service that fetches brand detail. One POST sends the
 * request object and returns a detail response decoded from the reply.
 */
package com.zenronix.dyc.pro.ucc.brand.api;

import com.zenronix.dyc.pro.ucc.brand.bo.UccManagerBrandInfoReqBo;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManagerBrandInfoRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 品牌详情
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.brand.api.DycProUccManagerBrandInfoService")
public interface DycProUccManagerBrandInfoService {
    /**
     * The same version and group values appear both in the annotation and in the class-level
     * mapping string, so a change to one should be matched in the other.
     */
    @PostMapping(value = "qryBrandDetail")
    UccManagerBrandInfoRspBo qryBrandDetail(@RequestBody UccManagerBrandInfoReqBo reqBo);
}
