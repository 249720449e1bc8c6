/*
 * Response for the start-quote task; it adds no fields to the inherited base response.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

@Data
public class NsbdInquiryStartQuoteTimeTaskRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 2842177332902307175L;
}
