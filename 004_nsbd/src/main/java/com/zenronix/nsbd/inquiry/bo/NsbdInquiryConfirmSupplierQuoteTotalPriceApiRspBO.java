/*
 * Response for confirming quote selections; it declares no fields beyond its inherited base
 * response.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;
import lombok.Data;

@Data
public class NsbdInquiryConfirmSupplierQuoteTotalPriceApiRspBO extends DycBaseCentreRspBO {

    private static final long serialVersionUID = 1553243131358933486L;

}
