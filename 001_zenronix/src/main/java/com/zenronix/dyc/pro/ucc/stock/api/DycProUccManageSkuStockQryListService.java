/*
 * Declares a Feign client for the "ucc" service whose only call posts a SKU stock list query and
 * returns the matching result. Requests are routed to the service by name, under a path prefix
 * carrying the group and version.
 */
package com.zenronix.dyc.pro.ucc.stock.api;

import com.zenronix.dyc.pro.ucc.stock.bo.UccManageSkuStockQryListReqBO;
import com.zenronix.dyc.pro.ucc.stock.bo.UccManageSkuStockQryListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.stock.api.DycProUccManageSkuStockQryListService")
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface DycProUccManageSkuStockQryListService {

    /**
     * The final path is the class mapping followed by "skuStockQryList", and the query object goes
     * in the request body.
     */
    @PostMapping("skuStockQryList")
    public UccManageSkuStockQryListRspBO skuStockQryList(@RequestBody UccManageSkuStockQryListReqBO uccManageSkuStockQryListReqBO);
}
