/*
 * Completes one approval flow task for an inquiry. It builds a FlowTaskHandleDo from the handler's
 * identity, organisation and company fields, the decision and the remark in the request. The
 * procedure type is fixed to APPROVE and the center code to INQ. The object is then passed to the
 * approval repository's completeFlowTask, and the response is always empty.
 */
package com.zenronix.nsbd.inquiry.impl;

import com.zenronix.dyc.base.core.approve.repository.api.ApproveRepository;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskHandleDo;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryApproveInquiryApiService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryApproveInquiryApiReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryApproveInquiryApiRspBO;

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
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryApproveInquiryApiService")
public class NsbdInquiryApproveInquiryApiServiceImpl implements NsbdInquiryApproveInquiryApiService {
    private static final Logger log = LoggerFactory.getLogger(NsbdInquiryApproveInquiryApiServiceImpl.class);

    @Autowired
    ApproveRepository approveRepository;

    @PostMapping("approveInquiry")
    public NsbdInquiryApproveInquiryApiRspBO approveInquiry(@RequestBody NsbdInquiryApproveInquiryApiReqBO reqBo) {

        FlowTaskHandleDo flowTaskHandleDo = new FlowTaskHandleDo();
        flowTaskHandleDo.setTaskInstId(reqBo.getTaskInstId());
        // These two values are fixed rather than taken from the request, so every task completed
        // through this endpoint is recorded as an approval in the INQ center.
        flowTaskHandleDo.setProcType("APPROVE");
        flowTaskHandleDo.setCenterCode("INQ");
        flowTaskHandleDo.setDealUserId(reqBo.getUserId());
        flowTaskHandleDo.setDealUserName(reqBo.getUserName());
        flowTaskHandleDo.setDealUserOrgId(reqBo.getOrgId());
        flowTaskHandleDo.setDealUserOrgName(reqBo.getOrgName());
        flowTaskHandleDo.setDealUserCompanyId(reqBo.getCompanyId());
        flowTaskHandleDo.setDealUserCompanyName(reqBo.getCompanyName());
        flowTaskHandleDo.setDealUserOrgPath(reqBo.getOrgPath());
        // The constant is the receiver of equals, so a null auditResult does not throw. If
        // auditResult matches neither the pass nor the reject constant, dealResult stays unset and
        // the task is still completed.
        if(InquiryConstants.AuditResult.APPROVAL_RESULT_PASS.equals(reqBo.getAuditResult())){
            flowTaskHandleDo.setDealResult("PASS");
        }
        if(InquiryConstants.AuditResult.APPROVAL_RESULT_REJECT.equals(reqBo.getAuditResult())){
            flowTaskHandleDo.setDealResult("REJECT");
        }
        flowTaskHandleDo.setDealRemark(reqBo.getApproveOpinion());
        // linkJudge and isFinish are passed through unchanged; this class does not check or
        // interpret them.
        flowTaskHandleDo.setLinkJudge(reqBo.getLinkJudge());
        flowTaskHandleDo.setIsFinish(reqBo.getIsFinish());

        approveRepository.completeFlowTask(flowTaskHandleDo);

        return new NsbdInquiryApproveInquiryApiRspBO();
    }


}
