/*
 * Declares a Feign client on the ucc service for paged queries of supervision reports. A request
 * object is posted and a page response is returned. The path joins the group, the version and the
 * interface's fully qualified name, matching the TempServiceInfo values.
 */
package com.zenronix.nsbd.supervise.api;

import com.zenronix.nsbd.supervise.bo.NsbdSuperviseReportPageReqBO;
import com.zenronix.nsbd.supervise.bo.NsbdSuperviseReportPageRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
* @description: 分页查询
*/
@FeignClient(name = "ucc")
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.supervise.api.NsbdSuperviseReportPageService")
public interface NsbdSuperviseReportPageService {

    // Only the last path segment is mapped here; the class-level mapping supplies the rest of the
    // URL.
    @PostMapping("queryPageSupervise")
    NsbdSuperviseReportPageRespBO queryPageSupervise(@RequestBody NsbdSuperviseReportPageReqBO reqBO);
}
