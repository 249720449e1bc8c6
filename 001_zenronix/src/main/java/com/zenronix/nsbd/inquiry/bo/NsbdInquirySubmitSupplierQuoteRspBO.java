/*
 * Adds no fields, so the outcome of a quote submission is reported only through the inherited base
 * response fields.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

@Data
public class NsbdInquirySubmitSupplierQuoteRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 6719943223573646238L;
}
