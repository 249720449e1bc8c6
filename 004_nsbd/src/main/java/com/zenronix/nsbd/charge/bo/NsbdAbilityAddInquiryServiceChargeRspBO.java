/*
 * Response for adding inquiry service charges; all its fields come from the inherited base
 * response.
 */
package com.zenronix.nsbd.charge.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;
import lombok.Data;

@Data
public class NsbdAbilityAddInquiryServiceChargeRspBO extends DycBaseCentreRspBO {

    private static final long serialVersionUID = 3414141121427581923L;
}
