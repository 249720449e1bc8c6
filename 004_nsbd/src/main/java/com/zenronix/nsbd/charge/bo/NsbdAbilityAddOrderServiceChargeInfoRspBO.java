/*
 * Response for adding work-order service charges; it has no fields beyond the inherited base
 * response.
 */
package com.zenronix.nsbd.charge.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;
import lombok.Data;

@Data
public class NsbdAbilityAddOrderServiceChargeInfoRspBO extends DycBaseCentreRspBO {

    private static final long serialVersionUID = 1616614143277581927L;
}
