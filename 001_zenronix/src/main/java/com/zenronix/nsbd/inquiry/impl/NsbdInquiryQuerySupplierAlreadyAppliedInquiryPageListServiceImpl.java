/*
 * Serves a POST endpoint that returns one page of inquiries a supplier has already applied to. It
 * checks that the request carries a tab ID, copies the request into the repository's DO through a
 * fastjson round trip, hands the paging query to the invited-supplier repository and copies the
 * result back into the response BO the same way. The class-level transactional annotation runs
 * each public method inside a Spring transaction.
 */
package com.zenronix.nsbd.inquiry.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListRspBO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListReqDO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListRspDO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierInfoRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 供应商已应询列表接口实现
 */
@Transactional
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListService")
public class NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListServiceImpl implements NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListService {

    @Autowired
    private NsbdInquiryInviteSupplierInfoRepository nsbdInquiryInviteSupplierInfoRepository;

    @Override
    @PostMapping("querySupplierAlreadyAppliedInquiryPageList")
    public NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListRspBO querySupplierAlreadyAppliedInquiryPageList(@RequestBody NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListReqBO reqBO) {
        //入参校验
        var(reqBO);
        // Only properties whose names match between BO and DO reach the query; unmatched ones are
        // dropped without error.
        NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListReqDO reqDO = JSON.parseObject(JSON.toJSONString(reqBO), NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListReqDO.class);
        //调用Repository方法
        NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListRspDO rspDO = nsbdInquiryInviteSupplierInfoRepository.querySupplierAlreadyAppliedInquiryPageList(reqDO);
        //返回值处理
        NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListRspBO rspBO = JSON.parseObject(JSON.toJSONString(rspDO), NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListRspBO.class);
        return rspBO;
    }

    /**
     * Called before any conversion or query; ObjectUtils.isEmpty counts null, an empty string,
     * array, collection or map as empty, so each of these is rejected with a business exception.
     */
    public void var(NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListReqBO reqBO){
        //校验tabId
        if (ObjectUtils.isEmpty(reqBO.getTabId())){
            throw new ZTBusinessException("tabId不能为空");
        }
    }
}
