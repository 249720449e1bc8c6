/*
 * Input for the quote-result approval list; the user, tab, paging and search filters all come from
 * the shared approval page request it extends.
 */
package com.zenronix.nsbd.repository.inquiry;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 询价结果审批列表查询入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdInquiryQueryQuoteResultApprovePageListReqDO extends NsbdInquiryApprovePageReqDO {

    private static final long serialVersionUID = -1183361254099562969L;
}
