/*
 * Filters for the paged list of inquiry approvals, with paging inherited from
 * DycBaseSaasPageReqBO. tabId is a String, so tab values are matched as text such as "1", not as
 * numbers. quoteEndTime is a single date, while quoteEndTimeBegin and quoteEndTimeEnd bound a
 * range on each side.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 询报价管理 - 询价申请审批列表查询请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdInquiryQueryInquiryApprovePageListReqBO extends DycBaseSaasPageReqBO {

    private static final long serialVersionUID = -1396602476149937716L;

    /**
     * 页签 1：待我审批 2：已审批 其他：全部
     */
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
