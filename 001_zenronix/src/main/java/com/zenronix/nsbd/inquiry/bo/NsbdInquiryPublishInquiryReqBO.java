/*
 * Request to publish an inquiry: the inquiryId plus the bounds of the quote window, with the
 * operator's identity inherited from DycBaseUserInfoBO; the two Dates are not checked against each
 * other here.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 询报价管理 - 发布询价请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdInquiryPublishInquiryReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 856530228291709319L;

    /**
     * 询价单id
     */
    private Long inquiryId;

    /**
     * 报价开始时间
     */
    private Date quoteStartTime;

    /**
     * 报价结束时间
     */
    private Date quoteEndTime;
}
