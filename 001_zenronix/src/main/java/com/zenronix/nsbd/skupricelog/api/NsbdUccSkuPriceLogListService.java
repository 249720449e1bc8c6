/*
 * Feign client for the "ucc" service. Its path prefix is the group, the version and this
 * interface's full name, and querySkuPriceLog posts the request as a JSON body to that prefix plus
 * "querySkuPriceLog".
 */
package com.zenronix.nsbd.skupricelog.api;

import com.zenronix.nsbd.skupricelog.bo.NsbdUccSkuPriceLogListReqBO;
import com.zenronix.nsbd.skupricelog.bo.NsbdUccSkuPriceLogListRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 单品价格日志查询
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.skupricelog.api.NsbdUccSkuPriceLogListService")
public interface NsbdUccSkuPriceLogListService {

    // Result is the per-day last price list described on the response type.
    @PostMapping("querySkuPriceLog")
    NsbdUccSkuPriceLogListRespBO querySkuPriceLog(@RequestBody NsbdUccSkuPriceLogListReqBO reqBO);
}
