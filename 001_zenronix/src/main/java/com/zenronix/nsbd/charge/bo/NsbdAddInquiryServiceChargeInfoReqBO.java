/*
 * Request for adding inquiry service charges: fields from the base user-info class plus a list of
 * inquiry charge entries.
 */
package com.zenronix.nsbd.charge.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;

import java.util.List;

import lombok.Data;

@Data
public class NsbdAddInquiryServiceChargeInfoReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 2240234324324581927L;

    private List<NsbdChargeInquiryServiceChargeInfoBO> inquiryServiceChargeBOList;
}
