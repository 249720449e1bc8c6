/*
 * Declares a Feign client for the "ucc" service whose single method posts a brand list query and
 * returns the decoded response. Callers reach the remote endpoint through an ordinary interface
 * call.
 */
package com.zenronix.dyc.pro.ucc.brand.api;

import com.zenronix.dyc.pro.ucc.brand.bo.UccManageBrandListQryReqBo;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManageBrandListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.brand.api.DycProUccManageBrandListQryService")
public interface DycProUccManageBrandListQryService {

    /**
     * Maps to the qryMallBrandDetailGroup endpoint, posting reqBo as the body and decoding the
     * reply into UccManageBrandListQryRspBO.
     */
    @PostMapping(value = "qryMallBrandDetailGroup")
    UccManageBrandListQryRspBO qryMallBrandDetailGroup(@RequestBody UccManageBrandListQryReqBo reqBo);
}
