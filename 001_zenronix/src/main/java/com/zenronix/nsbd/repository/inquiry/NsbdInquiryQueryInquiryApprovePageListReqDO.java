/*
 * Narrows the shared approval query input to inquiry-application approvals with no new fields;
 * equality also compares the parent's fields.
 */
package com.zenronix.nsbd.repository.inquiry;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 询价申请审批列表查询入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdInquiryQueryInquiryApprovePageListReqDO extends NsbdInquiryApprovePageReqDO {

    private static final long serialVersionUID = 3223233171351147993L;
}
