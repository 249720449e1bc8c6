/*
 * Request body for adding inquiry service charges: inherited base user fields plus the list of
 * entries to add.
 */
package com.zenronix.nsbd.charge.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;

import java.util.List;

@Data
public class NsbdAbilityAddInquiryServiceChargeInfoReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 2141241241324581927L;

    private List<NsbdAbilityInquiryServiceChargeBO> inquiryServiceChargeBOList;

}
