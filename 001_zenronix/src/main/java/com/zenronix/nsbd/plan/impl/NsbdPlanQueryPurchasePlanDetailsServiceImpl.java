/*
 * Returns the full details of one purchase plan by its ID. checkParam rejects a missing ID, the
 * plan row is fetched by exact ID match, and a missing row raises a business exception. The found
 * row is copied into the response through a fastjson round trip. Dictionary-coded fields are then
 * translated through their annotations, and success codes are set.
 */
package com.zenronix.nsbd.plan.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.nsbd.plan.api.NsbdPlanQueryPurchasePlanDetailsService;
import com.zenronix.nsbd.plan.bo.NsbdPlanQueryPurchasePlanDetailsReqBO;
import com.zenronix.nsbd.plan.bo.NsbdPlanQueryPurchasePlanDetailsRspBO;
import com.zenronix.nsbd.po.NsbdPurchasePlanPO;
import com.zenronix.nsbd.repository.plan.api.NsbdPlanQueryPurchasePlanRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 查询采购计划详情服务
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.plan.api.NsbdPlanQueryPurchasePlanDetailsService")
public class NsbdPlanQueryPurchasePlanDetailsServiceImpl implements NsbdPlanQueryPurchasePlanDetailsService {

    @Autowired
    private NsbdPlanQueryPurchasePlanRepository nsbdPlanQueryPurchasePlanRepository;

    @Override
    @PostMapping("queryPurchasePlanDetails")
    public NsbdPlanQueryPurchasePlanDetailsRspBO queryPurchasePlanDetails(@RequestBody NsbdPlanQueryPurchasePlanDetailsReqBO reqBO) {
        checkParam(reqBO);
        QueryWrapper<NsbdPurchasePlanPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(NsbdPurchasePlanPO::getPurchasePlanId, reqBO.getPurchasePlanId());
        NsbdPurchasePlanPO nsbdPurchasePlanPO = nsbdPlanQueryPurchasePlanRepository.getOne(queryWrapper);
        if (ObjectUtils.isEmpty(nsbdPurchasePlanPO)){
            throw new ZTBusinessException("采购计划不存在");
        }
        // The JSON round trip carries over only properties whose names match between the
        // persistence object and the response; response fields without a counterpart stay unset.
        NsbdPlanQueryPurchasePlanDetailsRspBO rspBO = JSON.parseObject(JSON.toJSONString(nsbdPurchasePlanPO), NsbdPlanQueryPurchasePlanDetailsRspBO.class);
        DictFrameworkUtils.translateByAnnotation(rspBO);
        // Business code "0" with message 成功 marks success; every failure leaves earlier by
        // throwing, so it never reaches these lines.
        rspBO.setBusiCode("0");
        rspBO.setBusiMsg("成功");
        return rspBO;
    }

    private void checkParam(NsbdPlanQueryPurchasePlanDetailsReqBO reqBO) {
        if (ObjectUtils.isEmpty(reqBO.getPurchasePlanId())){
            throw new ZTBusinessException("采购计划ID不能为空");
        }
    }
}
