/*
 * Request data for approving an inquiry. It carries the inquiry id, the process task id, the
 * approval opinion, a numeric result and a finish flag, and Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;

@Data
public class NsbdInquiryApproveInquiryApiReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 1232131323277581927L;


    /**
     * 询价id
     */
    private Long inquiryId;

    /**
     * 流程实例ID
     */
    private String taskInstId;
    /**
     * 审批意见
     */
    private String approveOpinion;

    /**
     * 审批结果
     */
    private Integer auditResult;

    /**
     * 任务结束标识,true-结束,false-非结束;
     */
    private Boolean isFinish;

    private String linkJudge;

}
