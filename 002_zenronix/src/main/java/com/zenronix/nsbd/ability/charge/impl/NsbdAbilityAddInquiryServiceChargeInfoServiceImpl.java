/*
 * Exposes one POST endpoint that adds an inquiry service charge by passing the request to
 * NsbdAddInquiryServiceChargeInfoService. The request and the response are each converted between
 * the outer and inner BO types by a fastjson round trip, and the whole call runs in a Spring
 * transaction.
 */
package com.zenronix.nsbd.ability.charge.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.nsbd.charge.api.NsbdAbilityAddInquiryServiceChargeInfoService;
import com.zenronix.nsbd.charge.api.NsbdAddInquiryServiceChargeInfoService;
import com.zenronix.nsbd.charge.bo.NsbdAbilityAddInquiryServiceChargeInfoReqBO;
import com.zenronix.nsbd.charge.bo.NsbdAbilityAddInquiryServiceChargeRspBO;
import com.zenronix.nsbd.charge.bo.NsbdAddInquiryServiceChargeInfoReqBO;
import com.zenronix.nsbd.charge.bo.NsbdAddInquiryServiceChargeRspBO;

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
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.NsbdAbilityAddInquiryServiceChargeInfoService")
public class NsbdAbilityAddInquiryServiceChargeInfoServiceImpl implements NsbdAbilityAddInquiryServiceChargeInfoService {

    private static final Logger log = LoggerFactory.getLogger(NsbdAbilityAddInquiryServiceChargeInfoServiceImpl.class);

    @Autowired
    private NsbdAddInquiryServiceChargeInfoService addInquiryServiceChargeInfoService;

    @PostMapping(value = "addInquiryServiceChargeInfo")
    @Override
    public NsbdAbilityAddInquiryServiceChargeRspBO addInquiryServiceChargeInfo(
            @RequestBody NsbdAbilityAddInquiryServiceChargeInfoReqBO reqBO) {
        // Serializing to JSON and parsing into the inner request type copies fields by matching
        // property names. Properties the target lacks are dropped, and target fields with no match
        // stay unset.
        NsbdAddInquiryServiceChargeInfoReqBO remoteReqBO = JSON.parseObject(JSON.toJSONString(reqBO), NsbdAddInquiryServiceChargeInfoReqBO.class);
        NsbdAddInquiryServiceChargeRspBO remoteRspBO = addInquiryServiceChargeInfoService.addInquiryServiceChargeInfo(remoteReqBO);
        // The inner response is converted back the same way, so only fields whose names exist on
        // both response types reach the caller.
        return JSON.parseObject(JSON.toJSONString(remoteRspBO), NsbdAbilityAddInquiryServiceChargeRspBO.class);
    }
}
