/*
 * Declares an OpenFeign client for the ucc service that lists measurement units.
 * selectMeasureListQry posts the query BO as the body to the class path followed by
 * selectMeasureListQry and returns the decoded result BO.
 */
package com.zenronix.dyc.pro.ucc.measure.api;

import com.zenronix.dyc.pro.ucc.measure.bo.DycProUccManageMeasureListQryReqBO;
import com.zenronix.dyc.pro.ucc.measure.bo.DycProUccManageMeasureListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * As in the other measure clients, the group and version here equal the prefix of the request path
 * and must change together with it.
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.measure.api.DycProUccManageMeasureListQryService")
public interface DycProUccManageMeasureListQryService {

    /**
     * 查询衡量单位列表
     *
     * @param reqBO
     * @return com.zenronix.dyc.pro.ucc.measure.bo.DycProUccManageMeasureListQryRspBO
     */
    @PostMapping("selectMeasureListQry")
    DycProUccManageMeasureListQryRspBO selectMeasureListQry(@RequestBody DycProUccManageMeasureListQryReqBO reqBO);

}
