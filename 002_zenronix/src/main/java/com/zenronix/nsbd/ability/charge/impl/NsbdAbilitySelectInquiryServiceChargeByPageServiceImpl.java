/*
 * Provides a POST endpoint for paged lookup of inquiry service charges, delegating to
 * queryInquiryServiceChargePageList on NsbdChargeQueryInquiryServiceChargePageListService. The
 * outer request is reshaped into the query service's request type, and the page result is reshaped
 * back, each through a fastjson round trip. The method adds no filtering or checks of its own.
 */
package com.zenronix.nsbd.ability.charge.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.nsbd.charge.api.NsbdAbilitySelectInquiryServiceChargeByPageService;
import com.zenronix.nsbd.charge.api.NsbdChargeQueryInquiryServiceChargePageListService;
import com.zenronix.nsbd.charge.bo.NsbdAbilitySelectInquiryServiceChargeReqBO;
import com.zenronix.nsbd.charge.bo.NsbdAbilitySelectInquiryServiceChargeRspBO;
import com.zenronix.nsbd.charge.bo.NsbdChargeQueryInquiryServiceChargePageListReqBO;
import com.zenronix.nsbd.charge.bo.NsbdChargeQueryInquiryServiceChargePageListRspBO;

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
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.NsbdAbilitySelectInquiryServiceChargeByPageService")
public class NsbdAbilitySelectInquiryServiceChargeByPageServiceImpl implements NsbdAbilitySelectInquiryServiceChargeByPageService {

    private static final Logger log = LoggerFactory.getLogger(NsbdAbilitySelectInquiryServiceChargeByPageServiceImpl.class);

    @Autowired
    private NsbdChargeQueryInquiryServiceChargePageListService nsbdSelectInquiryServiceChargeByPageService;

    @PostMapping(value = "selectInquiryServiceChargeByPage")
    @Override
    public NsbdAbilitySelectInquiryServiceChargeRspBO selectInquiryServiceChargeByPage(
            @RequestBody NsbdAbilitySelectInquiryServiceChargeReqBO reqBO) {
        // Paging and filter values get through only if the query BO has properties with the same
        // names. Any name mismatch leaves that value unset in the query request.
        NsbdChargeQueryInquiryServiceChargePageListReqBO requestBO = JSON
                .parseObject(JSON.toJSONString(reqBO), NsbdChargeQueryInquiryServiceChargePageListReqBO.class);
        NsbdChargeQueryInquiryServiceChargePageListRspBO rspBO =
                nsbdSelectInquiryServiceChargeByPageService.queryInquiryServiceChargePageList(requestBO);
        // The page result is rebuilt by property name, nested rows included, so the outer response
        // must mirror the query response's names for data to reach the caller.
        return JSON.parseObject(JSON.toJSONString(rspBO), NsbdAbilitySelectInquiryServiceChargeRspBO.class);
    }
}
