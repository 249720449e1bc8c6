/*
 * Response for publishing an inquiry: returns the inquiry number and the list of invited supplier
 * IDs, alongside the inherited base response fields.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;
import lombok.Data;

import java.util.List;

/**
 * 询价中心-询价发布算法值返回参数
 */
@Data
public class NsbdInquiryPublishInquiryCommondityRspBO extends DycBaseCentreRspBO {
    private static final long serialVersionUID = 7090056238329724366L;

    /**
     * 邀请供应商ID
     */
    private List<Long> supplierIdList;

    /**
     * 询价单编号
     */
    private String inquiryNo;

}
