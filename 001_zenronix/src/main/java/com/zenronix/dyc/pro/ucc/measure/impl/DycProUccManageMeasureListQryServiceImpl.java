/*
 * Exposes a POST endpoint that returns the list of measurement units for a required measure type.
 * The request is first validated, then copied into the repository's request object by a JSON round
 * trip. The repository runs the query, and its result is copied back into the response type the
 * same way. A null result raises a business exception instead of an empty response.
 */
package com.zenronix.dyc.pro.ucc.measure.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.measure.UccCommodityMeasureListQryReqDO;
import com.zenronix.dyc.pro.ucc.measure.UccCommodityMeasureListQryRspDO;
import com.zenronix.dyc.pro.ucc.measure.api.DycProUccManageMeasureListQryService;
import com.zenronix.dyc.pro.ucc.measure.api.UccMeasureRepository;
import com.zenronix.dyc.pro.ucc.measure.bo.DycProUccManageMeasureListQryReqBO;
import com.zenronix.dyc.pro.ucc.measure.bo.DycProUccManageMeasureListQryRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.measure.api.DycProUccManageMeasureListQryService")
public class DycProUccManageMeasureListQryServiceImpl implements DycProUccManageMeasureListQryService {

    @Autowired
    private UccMeasureRepository measureRepository;

    @Override
    @PostMapping("selectMeasureListQry")
    public DycProUccManageMeasureListQryRspBO selectMeasureListQry(@RequestBody DycProUccManageMeasureListQryReqBO reqBO) {
        //入参校验
        varParamCheck(reqBO);
        // Serialising and re-parsing copies fields whose names match, so fields that exist only in
        // the request BO are dropped silently.
        UccCommodityMeasureListQryReqDO selectDOS = JSON.parseObject(JSON.toJSONString(reqBO),UccCommodityMeasureListQryReqDO.class);
        //查询
        UccCommodityMeasureListQryRspDO uccCommodityMeasureListQryRspDO = measureRepository.selectMeasureListQry(selectDOS);
        // ObjectUtils.isEmpty is true for a null object here, so only a missing repository result
        // fails the call.
        if (ObjectUtils.isEmpty(uccCommodityMeasureListQryRspDO)){
            throw new ZTBusinessException("计量单位列表查询失败");
        }
        //返回数据
        return JSON.parseObject(JSON.toJSONString(uccCommodityMeasureListQryRspDO), DycProUccManageMeasureListQryRspBO.class);
    }

    /**
     * 入参校验
     * @param reqBO
     */
    private void varParamCheck(DycProUccManageMeasureListQryReqBO reqBO){
        // Runs before any conversion or repository call; a null measure type fails fast, and so
        // does an empty one if it is a string.
        if(ObjectUtils.isEmpty(reqBO.getMeasureType())){
            throw new ZTBusinessException("计量单位类型不能为空");
        }
    }

}
