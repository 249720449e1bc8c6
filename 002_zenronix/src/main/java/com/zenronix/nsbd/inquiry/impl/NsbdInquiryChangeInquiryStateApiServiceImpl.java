/*
 * Moves an inquiry to a new status after an approval decision. The request is validated first,
 * then the inquiry is loaded by id. A new status is chosen from the audit result and the type, and
 * the record is written back by primary key. The validation must run first, because the update
 * step calls getType().intValue() without a null check of its own.
 */
package com.zenronix.nsbd.inquiry.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryChangeInquiryStateApiService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryChangeInquiryStateApiReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryChangeInquiryStateApiRspBO;
import com.zenronix.nsbd.po.NsbdInquiryInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInfoRepository;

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
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryChangeInquiryStateApiService")
public class NsbdInquiryChangeInquiryStateApiServiceImpl implements NsbdInquiryChangeInquiryStateApiService {
    private static final Logger log = LoggerFactory.getLogger(NsbdInquiryChangeInquiryStateApiServiceImpl.class);

    @Autowired
    private NsbdInquiryInfoRepository inquiryInfoRepository;
    @PostMapping("changeInquiryState")
    public NsbdInquiryChangeInquiryStateApiRspBO changeInquiryState(@RequestBody NsbdInquiryChangeInquiryStateApiReqBO reqBo) {
        // Validation runs before the update, so a null request, type or inquiry id fails with a
        // RuntimeException before any database access.
        checkReqBo(reqBo);
        updateInquiryState(reqBo);
        return new NsbdInquiryChangeInquiryStateApiRspBO();
    }

    private void updateInquiryState(NsbdInquiryChangeInquiryStateApiReqBO reqBo) {
        QueryWrapper<NsbdInquiryInfoPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(NsbdInquiryInfoPO::getInquiryId,reqBo.getInquiryId());
        NsbdInquiryInfoPO inquiryInfoPO = inquiryInfoRepository.getOne(queryWrapper);
        // A missing inquiry aborts the request with a RuntimeException, which also rolls back the
        // class-level transaction.
        if(inquiryInfoPO == null){
            throw new RuntimeException("询价单不存在");
        }
        // Type 1 is the inquiry itself and type 2 is its result. For example, a pass with type 2
        // sets the result-to-be-published status, and a reject with type 1 sets the
        // approval-reject status.
        if(InquiryConstants.AuditResult.APPROVAL_RESULT_PASS.equals(reqBo.getAuditResult()) ){
            if( reqBo.getType().intValue() == 1){
                inquiryInfoPO.setInquiryStatus(InquiryConstants.InquiryStatus.INQUIRY_STATUS_TO_BE_PUBLISHED);
            }else if (reqBo.getType().intValue() == 2){
                inquiryInfoPO.setInquiryStatus(InquiryConstants.InquiryStatus.INQUIRY_STATUS_RESULT_TO_BE_PUBLISHED);
            }
        }
        if(InquiryConstants.AuditResult.APPROVAL_RESULT_REJECT.equals(reqBo.getAuditResult()) ){
            if( reqBo.getType().intValue() == 1){
                inquiryInfoPO.setInquiryStatus(InquiryConstants.InquiryStatus.INQUIRY_STATUS_APPROVAL_REJECT);
            }else if (reqBo.getType().intValue() == 2){
                inquiryInfoPO.setInquiryStatus(InquiryConstants.InquiryStatus.INQUIRY_STATUS_INQUIRY_RESULT_APPROVAL_REJECT);
            }
        }
        // This write always runs, even when the audit result or type matched no branch. In that
        // case the inquiry is saved with its status unchanged.
        inquiryInfoRepository.updateById(inquiryInfoPO);
    }

    private void checkReqBo(NsbdInquiryChangeInquiryStateApiReqBO reqBo){
        if(reqBo == null){
            throw new RuntimeException("请求参数为空");
        }
        if(reqBo.getType()==null){
            throw new RuntimeException("询价单类型为空");
        }
        if(reqBo.getInquiryId()==null){
            throw new RuntimeException("询价单ID为空");
        }
        // isFinish is required here even though updateInquiryState never reads it.
        if(reqBo.getIsFinish()==null){
            throw new RuntimeException("是否结束为空");
        }
    }
}
