/*
 * Declares a Feign client for the "ucc" service that looks up brand group entries. qryRelBrandInfo
 * posts a request carrying a mall brand id and returns a response extending DycBaseSaasPageRspBO,
 * typed to UccManageBrandGroupListQryBO.
 */
package com.zenronix.dyc.pro.ucc.brand.api;

import com.zenronix.dyc.pro.ucc.brand.bo.UccManageBrandGroupListQryReqBo;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManageBrandGroupListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.brand.api.DycProUccManageBrandGroupListQryService")
public interface DycProUccManageBrandGroupListQryService {

    /**
     * One POST per call; the mall brand id and any fields inherited from DycBaseSaasPageReqBO all
     * travel in the body.
     */
    @PostMapping(value = "qryRelBrandInfo")
    UccManageBrandGroupListQryRspBO qryRelBrandInfo(@RequestBody UccManageBrandGroupListQryReqBo reqBo);
}
