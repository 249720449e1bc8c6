/*
 * Declares a Feign client for the "ucc" service with one call that asks it to sync SKU stock data
 * to Redis and returns that service's reply. The class mapping and the TempServiceInfo annotation
 * both carry the same group and version.
 */
package com.zenronix.dyc.pro.ucc.stock.api;

import com.zenronix.dyc.pro.ucc.stock.bo.UccManageSkuStockSyncToRedisServiceReqBO;
import com.zenronix.dyc.pro.ucc.stock.bo.UccManageSkuStockSyncToRedisServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.stock.api.DycProUccManageSkuStockSyncToRedisService")
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface DycProUccManageSkuStockSyncToRedisService {

    /**
     * The call resolves to the class path plus "syncToRedis", and the request object is sent as
     * the body.
     */
    @PostMapping("syncToRedis")
    public UccManageSkuStockSyncToRedisServiceRspBO syncToRedis(@RequestBody UccManageSkuStockSyncToRedisServiceReqBO uccManageSkuStockSyncToRedisServiceReqBO);
}
