/*
 * Declares an OpenFeign client for the ucc service that deletes measurement units. deleteMeasure
 * posts a list of unit ids to the class path followed by deleteMeasure and returns a response BO
 * that adds no fields to its base.
 */
package com.zenronix.dyc.pro.ucc.measure.api;

import com.zenronix.dyc.pro.ucc.measure.bo.DycProUccManageMeasureDeleteReqBO;
import com.zenronix.dyc.pro.ucc.measure.bo.DycProUccManageMeasureDeleteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here match the first two segments of the request path, so a version change
 * must edit both places.
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.measure.api.DycProUccManageMeasureDeleteService")
public interface DycProUccManageMeasureDeleteService {

    /**
     * 删除衡量单位接口
     *
     * @param reqBO
     * @return com.zenronix.dyc.pro.ucc.measure.bo.DycProUccManageMeasureDeleteRspBO
     */
    @PostMapping("deleteMeasure")
    DycProUccManageMeasureDeleteRspBO deleteMeasure(@RequestBody DycProUccManageMeasureDeleteReqBO reqBO);
}
