/*
 * Response to publishing quote results, carrying the inquiry number and invited supplier IDs on
 * top of the inherited base response fields.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;
import lombok.Data;

import java.util.List;

/**
 * 询价中心-询价发布报价核心结构返回参数
 */
@Data
public class NsbdInquiryPublishQuoteResultNoticeRspBO extends DycBaseCentreRspBO {

    private static final long serialVersionUID = 7874542132132581927L;

    /**
     * 邀请供应商ID
     */
    private List<Long> supplierIdList;

    /**
     * 询价单编号
     */
    private String inquiryNo;
}
