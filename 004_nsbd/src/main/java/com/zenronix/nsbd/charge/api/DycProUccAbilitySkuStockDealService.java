/*
 * Declares a Feign client whose single call posts a stock-handling request to the service
 * registered as "ucc" and maps the reply to UccAbilitySkuStockDealRspBO.
 */
package com.zenronix.nsbd.charge.api;

import com.zenronix.nsbd.charge.bo.UccAbilitySkuStockDealReqBO;
import com.zenronix.nsbd.charge.bo.UccAbilitySkuStockDealRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.DycProUccAbilitySkuStockDealService")
public interface DycProUccAbilitySkuStockDealService {
    /**
     * 商品库存处理
     */
    @PostMapping(value = "skuStockDeal")
    public UccAbilitySkuStockDealRspBO skuStockDeal(@RequestBody UccAbilitySkuStockDealReqBO reqBO);
}
