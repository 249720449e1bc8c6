/*
 * Returns one page of approval rows plus counts per tab. total is the page count, while
 * recordsTotal counts rows in the selected tab. The three tab counts are primitive int, so they
 * read 0 rather than null when unset.
 */
package com.zenronix.nsbd.repository.inquiry;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 询价审批列表查询出参（询价申请审批、询价结果审批共用）
 */
@Data
public class NsbdInquiryApprovePageRspDO implements Serializable {

    private static final long serialVersionUID = -3387215079316605447L;

    /**
     * 当前页数据
     */
    private List<NsbdInquiryApproveInfoDO> rows;

    /**
     * 页码
     */
    private Integer pageNo;

    /**
     * 总页数
     */
    private Integer total;

    /**
     * 总条数（当前页签）
     */
    private Integer recordsTotal;

    /**
     * 待我审批统计
     */
    private int oneRecordsTotal;

    /**
     * 已审批统计
     */
    private int twoRecordsTotal;

    /**
     * 所有统计
     */
    private int allRecordsTotal;
}
