/*
 * Exposes a POST endpoint that takes the flow task records from the request and passes them
 * directly to the approval repository's addFlowTask. It returns an empty response. The list is not
 * checked first, so a null or empty list reaches the repository unchanged.
 */
package com.zenronix.nsbd.inquiry.impl;

import com.zenronix.dyc.base.core.approve.repository.api.ApproveRepository;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskInfoDo;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryAddApproveApiService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryAddApproveApiReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryAddApproveApiRspBO;

import java.util.List;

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
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryAddApproveApiService")
public class NsbdInquiryAddApproveApiServiceImpl implements NsbdInquiryAddApproveApiService {
    private static final Logger log = LoggerFactory.getLogger(NsbdInquiryAddApproveApiServiceImpl.class);

    @Autowired
    ApproveRepository approveRepository;

    @PostMapping("addApprove")
    public NsbdInquiryAddApproveApiRspBO addApprove(@RequestBody NsbdInquiryAddApproveApiReqBO reqBo) {
            List<FlowTaskInfoDo> flowTaskInfoDoList = reqBo.getTaskInfoDoList();
            approveRepository.addFlowTask(flowTaskInfoDoList);

        return new NsbdInquiryAddApproveApiRspBO();
    }


}
