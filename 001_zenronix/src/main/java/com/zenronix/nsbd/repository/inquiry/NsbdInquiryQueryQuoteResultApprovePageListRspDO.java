/*
 * Result of the quote-result approval list; it adds no fields, so both approval lists are filled
 * through the same shared page result.
 */
package com.zenronix.nsbd.repository.inquiry;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 询价结果审批列表查询出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdInquiryQueryQuoteResultApprovePageListRspDO extends NsbdInquiryApprovePageRspDO {

    private static final long serialVersionUID = -3381008073965249477L;
}
