/*
 * Holds the filters and paging for an approval list query, shared by inquiry-application and
 * inquiry-result approvals. pageNo and pageSize default to 1 and 10, so page 2 starts at row 11.
 * tabId is a String: "1" selects tasks awaiting the user, "2" those already approved, and any
 * other value selects all. quoteEndTimeBegin and quoteEndTimeEnd bound a date range.
 */
package com.zenronix.nsbd.repository.inquiry;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 询价审批列表查询入参（询价申请审批、询价结果审批共用）
 */
@Data
public class NsbdInquiryApprovePageReqDO implements Serializable {

    private static final long serialVersionUID = 6150920763417358062L;

    /**
     * 页码
     */
    private Integer pageNo = 1;

    /**
     * 每页条数
     */
    private Integer pageSize = 10;

    /**
     * 当前用户（审批人）id
     */
    private Long userId;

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
