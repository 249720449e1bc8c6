/*
 * Request body for adding work-order service charges: inherited base user fields plus the list of
 * charge entries to add.
 */
package com.zenronix.nsbd.charge.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;

import java.util.List;

@Data
public class NsbdAbilityAddOrderServiceChargeInfoReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 2232431115115243243L;

    private List<NsbdAbilityOrderServiceChargeBO> orderServiceChargeList;
}
