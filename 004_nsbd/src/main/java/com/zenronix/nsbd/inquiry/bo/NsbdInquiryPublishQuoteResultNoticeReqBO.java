/*
 * Request that identifies, by inquiry ID, which inquiry's quote results to publish; the caller's
 * user info comes from the inherited base class.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;

/**
 * 询价中心-询价发布报价核心结构请求参数
 */
@Data
public class NsbdInquiryPublishQuoteResultNoticeReqBO extends DycBaseUserInfoBO {
    private static final long serialVersionUID = 6567643524213143243L;

    /**
     * 询价详情-询价ID
     */
    private Long inquiryId;

}
