/*
 * Serves one POST endpoint that fetches a page of quote-result approval records. The request body
 * is copied into the repository's request type, the repository runs the query, and its result is
 * copied back into the response type that is returned.
 */
package com.zenronix.nsbd.inquiry.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryQueryQuoteResultApprovePageListService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryQuoteResultApprovePageListReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryQuoteResultApprovePageListRspBO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryQueryQuoteResultApprovePageListReqDO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryQueryQuoteResultApprovePageListRspDO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInfoRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The mapping path joins the service interface's fully qualified name with the method's own path,
 * so each endpoint URL follows the interface contract.
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQueryQuoteResultApprovePageListService")
public class NsbdInquiryQueryQuoteResultApprovePageListServiceImpl
    implements NsbdInquiryQueryQuoteResultApprovePageListService {

    @Autowired
    private NsbdInquiryInfoRepository inquiryInfoRepository;

    @PostMapping("queryQuoteResultApprovePageList")
    @Override
    public NsbdInquiryQueryQuoteResultApprovePageListRspBO queryQuoteResultApprovePageList(
        @RequestBody NsbdInquiryQueryQuoteResultApprovePageListReqBO reqBO) {

        // Copies the request by serializing it to JSON and parsing that as the repository type, so
        // values move by matching property name and properties the target lacks are not carried
        // over.
        NsbdInquiryQueryQuoteResultApprovePageListReqDO requestDO =
            JSON.parseObject(JSON.toJSONString(reqBO), NsbdInquiryQueryQuoteResultApprovePageListReqDO.class);
        NsbdInquiryQueryQuoteResultApprovePageListRspDO responseDO =
            inquiryInfoRepository.queryQuoteResultApprovePageList(requestDO);
        // The same JSON round trip maps the repository result into the service-layer response
        // type, so the endpoint never returns repository classes.
        NsbdInquiryQueryQuoteResultApprovePageListRspBO responseBO =
            JSON.parseObject(JSON.toJSONString(responseDO), NsbdInquiryQueryQuoteResultApprovePageListRspBO.class);
        return responseBO;
    }
}
