/*
 * Serves one POST endpoint that records an order service charge by handing the request to
 * NsbdAddOrderServiceChargeInfoService and returning its answer. Both directions go through a
 * fastjson serialize-then-parse step that maps the outer BO to the inner one and back, inside a
 * Spring transaction.
 */
package com.zenronix.nsbd.ability.charge.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.nsbd.charge.api.NsbdAbilityAddOrderServiceChargeInfoService;
import com.zenronix.nsbd.charge.api.NsbdAddOrderServiceChargeInfoService;
import com.zenronix.nsbd.charge.bo.NsbdAbilityAddOrderServiceChargeInfoReqBO;
import com.zenronix.nsbd.charge.bo.NsbdAbilityAddOrderServiceChargeInfoRspBO;
import com.zenronix.nsbd.charge.bo.NsbdAddOrderServiceChargeInfoReqBO;
import com.zenronix.nsbd.charge.bo.NsbdAddOrderServiceChargeRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Transactional
@RestController
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.NsbdAbilityAddOrderServiceChargeInfoService")
public class NsbdAbilityAddOrderServiceChargeInfoServiceImpl implements NsbdAbilityAddOrderServiceChargeInfoService {

    private static final Logger log = LoggerFactory.getLogger(NsbdAbilityAddOrderServiceChargeInfoServiceImpl.class);

    @Autowired
    private NsbdAddOrderServiceChargeInfoService addOrderServiceChargeInfoService;

    @PostMapping(value = "addOrderServiceChargeInfo")
    @Override
    public NsbdAbilityAddOrderServiceChargeInfoRspBO addOrderServiceChargeInfo(
            @RequestBody NsbdAbilityAddOrderServiceChargeInfoReqBO reqBO) {
        // The JSON round trip copies properties by name, so a field renamed on only one side
        // arrives unset instead of failing.
        NsbdAddOrderServiceChargeInfoReqBO remoteReqBO = JSON.parseObject(JSON.toJSONString(reqBO), NsbdAddOrderServiceChargeInfoReqBO.class);
        NsbdAddOrderServiceChargeRspBO remoteRspBO = addOrderServiceChargeInfoService.addOrderServiceChargeInfo(remoteReqBO);
        // Any exception from the delegated call propagates unchanged, and by default Spring rolls
        // the transaction back for unchecked exceptions.
        return JSON.parseObject(JSON.toJSONString(remoteRspBO), NsbdAbilityAddOrderServiceChargeInfoRspBO.class);
    }
}
