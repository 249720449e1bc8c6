/*
 * Declares a Spring Cloud OpenFeign client for the remote service registered as "ucc". Callers
 * inject the generated proxy and call the one method as if it were local.
 */
package com.zenronix.nsbd.agr.api;

import com.zenronix.nsbd.agr.bo.NsbdAgrQueryAgreemenExcelReaderServiceReqBO;
import com.zenronix.nsbd.agr.bo.NsbdAgrQueryAgreemenExcelReaderServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.agr.api.NsbdAgrQueryAgreemenExcelReaderService")
public interface NsbdAgrQueryAgreemenExcelReaderService {


    // The full path is
    // UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.agr.api.NsbdAgrQueryAgreemenExcelReaderService/excelreader.
    // The request BO goes out as the POST body, and the reply body is mapped into the response BO.
    @PostMapping("excelreader")
    NsbdAgrQueryAgreemenExcelReaderServiceRspBO excelreader(@RequestBody NsbdAgrQueryAgreemenExcelReaderServiceReqBO reqBO);


}
