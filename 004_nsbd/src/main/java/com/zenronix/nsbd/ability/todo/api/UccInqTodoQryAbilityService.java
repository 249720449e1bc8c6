/*
 * Declares a Spring Cloud OpenFeign client for the service registered as "ucc". Callers post a
 * to-do query request and get back the response object. Every call goes under the class-level
 * path, which joins a group, a version and the full interface name.
 */
package com.zenronix.nsbd.ability.todo.api;

import com.zenronix.nsbd.ability.todo.bo.UccInqTodoQryAbilityReqBO;
import com.zenronix.nsbd.ability.todo.bo.UccInqTodoQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.ability.todo.api.UccInqTodoQryAbilityService")
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface UccInqTodoQryAbilityService {

    /**
     * Maps to the qryTodoInfo path under that prefix. The argument is sent as the POST body, and
     * the reply body is converted into the response object.
     */
    @PostMapping("qryTodoInfo")
    UccInqTodoQryAbilityRspBO qryTodoInfo(@RequestBody UccInqTodoQryAbilityReqBO reqBO);
}
