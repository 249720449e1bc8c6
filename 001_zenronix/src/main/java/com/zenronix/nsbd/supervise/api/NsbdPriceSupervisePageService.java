/*
 * Declares a Feign client on the ucc service for a paged price-supervision query. Callers post a
 * page request object and get a page response back. The path joins the group, the version and the
 * fully qualified interface name, in line with TempServiceInfo.
 */
package com.zenronix.nsbd.supervise.api;

import com.zenronix.nsbd.supervise.bo.NsbdPriceSupervisePageReqBO;
import com.zenronix.nsbd.supervise.bo.NsbdPriceSupervisePageRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The name ucc selects the remote service this client calls.
 */
@FeignClient(name = "ucc")
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.supervise.api.NsbdPriceSupervisePageService")
public interface NsbdPriceSupervisePageService {

    @PostMapping("queryPriceSupervisePage")
    NsbdPriceSupervisePageRespBO queryPriceSupervisePage(@RequestBody NsbdPriceSupervisePageReqBO reqBO);
}
