/*
 * Declares an OpenFeign client to the "ucc" service for posting a list query and receiving its
 * response. The request path is built from the group, version and full interface name in the
 * class-level mapping.
 */
package com.zenronix.nsbd.agr.api;

import com.zenronix.nsbd.agr.bo.NsbdAgrQueryListReqBO;
import com.zenronix.nsbd.agr.bo.NsbdAgrQueryListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.agr.api.NsbdAgrQueryListService")
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface NsbdAgrQueryListService {

    /**
     * Resolves to the queryList path under the class prefix. The argument travels as the POST
     * body, and the reply body becomes the response object.
     */
    @PostMapping("queryList")
    NsbdAgrQueryListRspBO queryList(@RequestBody NsbdAgrQueryListReqBO requestParam);
}
