/*
 * Declares a Feign client for the "ucc" service with a single call that posts a SKU stock deal
 * request and returns that service's reply. The class-level mapping fixes the group and version
 * path prefix shared by its endpoint.
 */
package com.zenronix.dyc.pro.ucc.stock.api;

import com.zenronix.dyc.pro.ucc.stock.bo.UccManageSkuStockDealReqBO;
import com.zenronix.dyc.pro.ucc.stock.bo.UccManageSkuStockDealRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.stock.api.DycProUccManageSkuStockDealService")
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface DycProUccManageSkuStockDealService {

    /**
     * The full path is the class mapping plus "skuStockDeal", and the request object travels as
     * the HTTP body.
     */
    @PostMapping("skuStockDeal")
    public UccManageSkuStockDealRspBO skuStockDeal(@RequestBody UccManageSkuStockDealReqBO mallSkuStockDealReqBO);
}
