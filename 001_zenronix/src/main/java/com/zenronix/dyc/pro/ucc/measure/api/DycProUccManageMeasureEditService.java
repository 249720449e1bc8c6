/*
 * Declares an OpenFeign client for the ucc service that edits one measurement unit. editMeasure
 * posts the request BO as the body to the class path followed by editMeasure and returns the
 * decoded response.
 */
package com.zenronix.dyc.pro.ucc.measure.api;

import com.zenronix.dyc.pro.ucc.measure.bo.DycProUccManageMeasureEditReqBO;
import com.zenronix.dyc.pro.ucc.measure.bo.DycProUccManageMeasureEditRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here mirror the prefix of the request path, so update both together or the
 * two will disagree.
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.measure.api.DycProUccManageMeasureEditService")
public interface DycProUccManageMeasureEditService {

    /**
     * 用于编辑衡量单位信息
     *
     * @param reqBO
     * @return com.zenronix.dyc.pro.ucc.measure.bo.DycProUccManageMeasureEditRspBO
     */
    @PostMapping("editMeasure")
    DycProUccManageMeasureEditRspBO editMeasure(@RequestBody DycProUccManageMeasureEditReqBO reqBO);
}
