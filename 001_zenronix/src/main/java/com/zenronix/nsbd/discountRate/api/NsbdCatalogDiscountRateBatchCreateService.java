/*
 * Declares a Feign client for the ucc service whose single call posts a batch of catalog discount
 * rates to the path built from the group, version and interface name in the mapping.
 */
package com.zenronix.nsbd.discountRate.api;

import com.zenronix.nsbd.discountRate.bo.NsbdCatalogDiscountRateBatchCreateReqBO;
import com.zenronix.nsbd.discountRate.bo.NsbdCatalogDiscountRateBatchCreateRespBO;

import javax.validation.Valid;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(invokeTypes = {ServiceInvokeType.SpringCloud}, version = "3.3.0", group = "UCC_GROUP_DEV")
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.discountRate.api.NsbdCatalogDiscountRateBatchCreateService")
public interface NsbdCatalogDiscountRateBatchCreateService {

    // @Valid asks for bean validation of the request, and the request type extends that validation
    // to every entry of its rate list.
    @PostMapping("catalogDiscountRateBatchCreate")
    NsbdCatalogDiscountRateBatchCreateRespBO catalogDiscountRateBatchCreate(@Valid @RequestBody NsbdCatalogDiscountRateBatchCreateReqBO reqBo);

}
