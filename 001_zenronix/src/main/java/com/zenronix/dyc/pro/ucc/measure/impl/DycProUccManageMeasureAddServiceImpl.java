/*
 * Exposes a POST endpoint that adds one measurement unit. The request is first validated by judge,
 * then copied into a UccCommodityMeasureDO through a fastjson serialize-and-parse round trip. The
 * copy is stamped with the caller's company, org and user, the current time and a fixed source,
 * then passed to the repository. Any repository exception is replaced by a business exception with
 * a fixed message, and success returns an empty response.
 */
package com.zenronix.dyc.pro.ucc.measure.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.measure.UccCommodityMeasureDO;
import com.zenronix.dyc.pro.ucc.measure.api.DycProUccManageMeasureAddService;
import com.zenronix.dyc.pro.ucc.measure.api.UccMeasureRepository;
import com.zenronix.dyc.pro.ucc.measure.bo.DycProUccManageMeasureAddReqBO;
import com.zenronix.dyc.pro.ucc.measure.bo.DycProUccManageMeasureAddRspBO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.measure.api.DycProUccManageMeasureAddService")
public class DycProUccManageMeasureAddServiceImpl implements DycProUccManageMeasureAddService {

    @Autowired
    private UccMeasureRepository measureRepository;

    @Override
    @PostMapping("addMeasure")
    public DycProUccManageMeasureAddRspBO addMeasure(@RequestBody DycProUccManageMeasureAddReqBO reqBO) {
        // 必要字段校验
        judge(reqBO);
        // The JSON round trip copies each property whose name exists in both types; request fields
        // with no counterpart in the data object are dropped.
        UccCommodityMeasureDO uccCommodityMeasureDO = JSON.parseObject(JSON.toJSONString(reqBO), UccCommodityMeasureDO.class);
        // Creator fields are set after the copy, so they always take the caller's user info from
        // the request whatever the round trip produced.
        uccCommodityMeasureDO.setCreateCompanyId(reqBO.getCompanyId());
        uccCommodityMeasureDO.setCreateCompanyName(reqBO.getCompanyName());
        uccCommodityMeasureDO.setCreateOrgId(reqBO.getOrgId());
        uccCommodityMeasureDO.setCreateOrgName(reqBO.getOrgName());
        uccCommodityMeasureDO.setCreateUserId(reqBO.getUserId());
        uccCommodityMeasureDO.setCreateUserName(reqBO.getName());
        uccCommodityMeasureDO.setCreateTime(new Date());
        // Every unit added through this endpoint gets source 1.
        uccCommodityMeasureDO.setMeasureSource(1);
        try {
            // 调用依赖服务
            measureRepository.addMeasure(uccCommodityMeasureDO);
        } catch (Exception e) {
            // Callers receive only this fixed message; the caught exception is not passed on with
            // it.
            throw new ZTBusinessException("新增服务调用失败");
        }

        return new DycProUccManageMeasureAddRspBO();
    }

    /**
     * Throws on the first rule that fails, checked in this order: type required, name neither null
     * nor empty, decimal limit required when type is 0, status required. A name of only spaces
     * passes.
     */
    private void judge(DycProUccManageMeasureAddReqBO reqBO) {
        if (reqBO.getMeasureType() == null) {
            throw new ZTBusinessException("计量单位类型不能为空");
        }
        if (reqBO.getMeasureName() == null || "".equals(reqBO.getMeasureName())) {
            throw new ZTBusinessException("计量单位名称不能为空");
        }
        // Type was already checked for null, so unboxing it here cannot throw; only type 0 needs a
        // decimal limit, e.g. type 1 with a null limit passes.
        if (reqBO.getMeasureType() == 0 && reqBO.getDecimalLimit() == null) {
            throw new ZTBusinessException("计量单位类型为0时，数量计量单位小数位数限制不能为空");
        }
        if (reqBO.getStatus() == null) {
            throw new ZTBusinessException("状态不能为空");
        }
    }
}
