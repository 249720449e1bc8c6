/*
 * Paged filter for listing quote results awaiting approval: inquiry number and name, contact name,
 * and a quote-deadline date or a begin/end range, on top of the paging fields inherited from the
 * base request.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;
import lombok.Data;

import java.util.Date;

@Data
public class NsbdInquiryQueryQuoteResultApprovePageListReqBO extends DycBaseSaasPageReqBO {

    private static final long serialVersionUID = -1231147275379484970L;

    private String tabId;
    /**
     * 询价单号
     */
    private String inquiryNo;
    /**
     * 询价名称
     */
    private String inquiryName;
    /**
     * 联系人
     */
    private String contactName;
    /**
     * 报价截止日期
     */
    private Date quoteEndTime;
    /**
     * 报价截止日期开始时间
     */
    private Date quoteEndTimeBegin;
    /**
     * 报价截止日期结束时间
     */
    private Date quoteEndTimeEnd;
}
