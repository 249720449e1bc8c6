/*
 * Response for reopening an inquiry's quoting; it declares no fields of its own, so callers read
 * only the inherited base response.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;
import lombok.Data;

/**
 * 询价中心-重新开启询价 返回BO
 */
@Data
public class NsbdInquiryRestartInquiryQuoteRspBO extends DycBaseCentreRspBO {

    private static final long serialVersionUID = 8774654656353422927L;

}
