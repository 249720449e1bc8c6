/*
 * Declares a Spring Cloud OpenFeign client for the service registered as ucc that creates a
 * measurement unit. addMeasure sends its request BO as the POST body to the class path followed by
 * addMeasure, and returns the decoded response BO.
 */
package com.zenronix.dyc.pro.ucc.measure.api;

import com.zenronix.dyc.pro.ucc.measure.bo.DycProUccManageMeasureAddReqBO;
import com.zenronix.dyc.pro.ucc.measure.bo.DycProUccManageMeasureAddRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here repeat the prefix of the request path below, so keep the two in step
 * when either changes.
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.measure.api.DycProUccManageMeasureAddService")
public interface DycProUccManageMeasureAddService {

    /**
     * 新增衡量单位信息接口
     *
     * @param reqBO
     * @return com.zenronix.dyc.pro.ucc.measure.bo.DycProUccManageMeasureAddRspBO
     */
    @PostMapping("addMeasure")
    DycProUccManageMeasureAddRspBO addMeasure(@RequestBody DycProUccManageMeasureAddReqBO reqBO);

}
