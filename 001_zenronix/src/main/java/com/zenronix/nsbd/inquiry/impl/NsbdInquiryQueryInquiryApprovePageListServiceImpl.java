/*
 * Passes a paged-list query for inquiries straight through to the repository method
 * queryInquiryApprovePageList. It converts the request BO into the repository's DO on the way in
 * and the result DO back into a response BO on the way out.
 */
package com.zenronix.nsbd.inquiry.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryQueryInquiryApprovePageListService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryInquiryApprovePageListReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryInquiryApprovePageListRspBO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryQueryInquiryApprovePageListReqDO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryQueryInquiryApprovePageListRspDO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInfoRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQueryInquiryApprovePageListService")
public class NsbdInquiryQueryInquiryApprovePageListServiceImpl implements NsbdInquiryQueryInquiryApprovePageListService {

    @Autowired
    private NsbdInquiryInfoRepository inquiryInfoRepository;

    @PostMapping("queryInquiryApprovePageList")
    @Override
    public NsbdInquiryQueryInquiryApprovePageListRspBO queryInquiryApprovePageList(@RequestBody NsbdInquiryQueryInquiryApprovePageListReqBO reqBO) {
        // Conversion is a fastjson round trip: the object is serialized to JSON and parsed into
        // the target class. Fields carry over by matching JSON property names, and any property
        // the target lacks is dropped.
        NsbdInquiryQueryInquiryApprovePageListRspDO rsp = inquiryInfoRepository.queryInquiryApprovePageList(JSON.parseObject(JSON.toJSONString(reqBO), NsbdInquiryQueryInquiryApprovePageListReqDO.class));
        // The same round trip converts the result. No filtering or paging logic lives in this
        // class, so page data and totals come from the repository as returned.
        return JSON.parseObject(JSON.toJSONString(rsp), NsbdInquiryQueryInquiryApprovePageListRspBO.class);
    }
}
