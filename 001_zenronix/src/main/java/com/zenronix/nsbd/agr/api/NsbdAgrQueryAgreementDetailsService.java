/*
 * Declares an OpenFeign client for the "ucc" service that fetches the details of a single
 * agreement. The lookup key travels in the request BO.
 */
package com.zenronix.nsbd.agr.api;

import com.zenronix.nsbd.agr.bo.NsbdAgrQueryAgreementDetailsReqBO;
import com.zenronix.nsbd.agr.bo.NsbdAgrQueryAgreementDetailsRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.agr.api.NsbdAgrQueryAgreementDetailsService")
public interface NsbdAgrQueryAgreementDetailsService {


    // Posts to
    // UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.agr.api.NsbdAgrQueryAgreementDetailsService/queryAgreementDetails
    // with reqBO as the body. The reply fills agreementInfo and the file and supplier lists.
    @PostMapping("queryAgreementDetails")
    NsbdAgrQueryAgreementDetailsRspBO queryAgreementDetails(@RequestBody NsbdAgrQueryAgreementDetailsReqBO reqBO);


}
