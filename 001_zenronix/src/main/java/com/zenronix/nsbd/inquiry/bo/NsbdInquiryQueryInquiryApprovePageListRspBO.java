/*
 * Paged approval list result with one count per tab; the three totals are primitive ints, so a
 * count never set reads as 0 rather than null, and rows come from DycBaseSaasPageRspBO typed on
 * NsbdInquiryInquiryApproveInfoBO.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 询报价管理 - 询价申请审批列表查询响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdInquiryQueryInquiryApprovePageListRspBO extends DycBaseSaasPageRspBO<NsbdInquiryInquiryApproveInfoBO> {

    private static final long serialVersionUID = -6370905059755157908L;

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
