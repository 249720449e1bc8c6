/*
 * Request to reopen quoting on an existing inquiry: names it by ID and carries a new quote end
 * time and the supplier IDs to include.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 询价中心-重新开启询价 入参BO
 */
@Data
public class NsbdInquiryRestartInquiryQuoteReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 3243243253232443243L;

    /**
     * 询价ID
     */
    private Long inquiryId;


    /**
     * 询价结束时间
     */
    private Date quoteEndTime;

    /**
     * 供应商
     */
    private List<Long> supplierIds;
}
