/*
 * Declares a Feign client for the "ucc" service that returns related vendor details for brands.
 * The response extends DycBaseSaasPageRspBO, and its rows pair a brand name with that brand's
 * vendor names.
 */
package com.zenronix.dyc.pro.ucc.brand.api;

import com.zenronix.dyc.pro.ucc.brand.bo.DycProUccRelBrandDetaillListReqBO;
import com.zenronix.dyc.pro.ucc.brand.bo.DycProUccRelBrandDetaillListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 关联品牌商详情
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.brand.api.DycProUccRelBrandDetaillListService")
public interface DycProUccRelBrandDetaillListService {

    /**
     * Posts reqBo to qryRelBrandDetaillList and decodes the reply into a response typed to
     * DycProUccRelBrandDetaillListBO rows.
     */
    @PostMapping(value = "qryRelBrandDetaillList")
    DycProUccRelBrandDetaillListRspBO qryRelBrandDetaillList(@RequestBody DycProUccRelBrandDetaillListReqBO reqBo);
}
