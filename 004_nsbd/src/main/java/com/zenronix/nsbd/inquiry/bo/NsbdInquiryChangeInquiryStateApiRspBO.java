/*
 * Response for the state-change call; it declares no fields beyond its inherited base response.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;
import lombok.Data;

@Data
public class NsbdInquiryChangeInquiryStateApiRspBO extends DycBaseCentreRspBO {

    private static final long serialVersionUID = 1111412321137581927L;

}
