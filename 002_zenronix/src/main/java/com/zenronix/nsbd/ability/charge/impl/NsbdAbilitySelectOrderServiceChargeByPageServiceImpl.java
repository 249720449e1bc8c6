/*
 * Offers a POST endpoint that returns a page of order service charges by forwarding to
 * queryOrderServiceChargePageList on NsbdChargeQueryOrderServiceChargePageListService. The code
 * adds no logic beyond converting the request into the query type and the result back, both by
 * fastjson serialization and parsing, inside a Spring transaction.
 */
package com.zenronix.nsbd.ability.charge.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.nsbd.charge.api.NsbdAbilitySelectOrderServiceChargeByPageService;
import com.zenronix.nsbd.charge.api.NsbdChargeQueryOrderServiceChargePageListService;
import com.zenronix.nsbd.charge.bo.NsbdAbilitySelectOrderServiceChargeReqBO;
import com.zenronix.nsbd.charge.bo.NsbdAbilitySelectOrderServiceChargeRspBO;
import com.zenronix.nsbd.charge.bo.NsbdChargeQueryOrderServiceChargePageListReqBO;
import com.zenronix.nsbd.charge.bo.NsbdChargeQueryOrderServiceChargePageListRspBO;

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
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.NsbdAbilitySelectOrderServiceChargeByPageService")
public class NsbdAbilitySelectOrderServiceChargeByPageServiceImpl implements NsbdAbilitySelectOrderServiceChargeByPageService {

    private static final Logger log = LoggerFactory.getLogger(NsbdAbilitySelectOrderServiceChargeByPageServiceImpl.class);

    @Autowired
    private NsbdChargeQueryOrderServiceChargePageListService nsbdSelectOrderServiceChargeByPageService;

    @PostMapping(value = "selectOrderServiceChargeByPage")
    @Override
    public NsbdAbilitySelectOrderServiceChargeRspBO selectOrderServiceChargeByPage(
            @RequestBody NsbdAbilitySelectOrderServiceChargeReqBO reqBO) {
        // Fields are carried by JSON property name. If the two request classes name a paging field
        // differently, the query sees that field as unset.
        NsbdChargeQueryOrderServiceChargePageListReqBO requestBO = JSON
                .parseObject(JSON.toJSONString(reqBO), NsbdChargeQueryOrderServiceChargePageListReqBO.class);
        NsbdChargeQueryOrderServiceChargePageListRspBO rspBO =
                nsbdSelectOrderServiceChargeByPageService.queryOrderServiceChargePageList(requestBO);
        // Converting back the same way means the caller receives only properties present on both
        // response classes, and extra ones are dropped.
        return JSON.parseObject(JSON.toJSONString(rspBO), NsbdAbilitySelectOrderServiceChargeRspBO.class);
    }
}
