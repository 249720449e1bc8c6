/*
 * Declares a Feign client for the ucc service with one call that posts a
 * NsbdInquirySingSupplierReqBO as the body and returns the matching response object.
 */
package com.zenronix.nsbd.inquiry.api;

import com.zenronix.nsbd.inquiry.bo.NsbdInquirySingSupplierReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySingSupplierRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "UCC_GROUP_DEV", version = "3.3.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ucc")
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquirySingSupplierService")
public interface NsbdInquirySingSupplierService {
    /**
     * Posts to
     * UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquirySingSupplierService/singSupplier
     * and maps the reply to the response type.
     */
    @PostMapping(value = "singSupplier")
    NsbdInquirySingSupplierRspBO singSupplier(@RequestBody NsbdInquirySingSupplierReqBO reqBO);
}
