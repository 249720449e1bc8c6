/*
 * Result of the inquiry-application approval list; it adds no fields, so it carries exactly the
 * shared approval page result that the repository fills.
 */
package com.zenronix.nsbd.repository.inquiry;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 询价申请审批列表查询出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdInquiryQueryInquiryApprovePageListRspDO extends NsbdInquiryApprovePageRspDO {

    private static final long serialVersionUID = 7370390948126784590L;
}
