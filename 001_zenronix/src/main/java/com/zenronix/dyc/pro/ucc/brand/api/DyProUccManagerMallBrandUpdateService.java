/*
 * Declares a remote client for the "ucc" service. Calling updateBrandInfo posts the request object
 * as the body and returns the decoded response. Spring Cloud OpenFeign generates the
 * implementation at runtime.
 */
package com.zenronix.dyc.pro.ucc.brand.api;

import com.zenronix.dyc.pro.ucc.brand.bo.UccManagerMallBrandUpdateReqBo;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManagerMallBrandUpdateRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.brand.api.DyProUccManagerMallBrandUpdateService")
public interface DyProUccManagerMallBrandUpdateService {

    /**
     * Sends one POST to updateBrandInfo with the whole reqBo as the request body, and returns the
     * reply decoded into UccManagerMallBrandUpdateRspBo.
     */
    @PostMapping(value = "updateBrandInfo")
    UccManagerMallBrandUpdateRspBo updateBrandInfo(@RequestBody UccManagerMallBrandUpdateReqBo reqBo);
}
