/*
 * Declares a Feign client for the "ucc" service used to query brands through one POST endpoint.
 * Spring Cloud OpenFeign supplies the implementation that serializes the request and decodes the
 * response.
 */
package com.zenronix.dyc.pro.ucc.brand.api;

import com.zenronix.dyc.pro.ucc.brand.bo.UccManageBrandNoConnectionReqBO;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManageBrandNoConnectionRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.brand.api.DycProUccManageBrandNoConnectionService")
public interface DycProUccManageBrandNoConnectionService {

    /**
     * Posts reqBO to qryBrandNoConnection; the interface adds no filtering or checks of its own to
     * what is sent or returned.
     */
    @PostMapping(value = "qryBrandNoConnection")
    UccManageBrandNoConnectionRspBO qryBrandNoConnection(@RequestBody UccManageBrandNoConnectionReqBO reqBO);
}
