/*
 * Response for adding inquiry service charges, with every field inherited from the base response.
 */
package com.zenronix.nsbd.charge.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;

import lombok.Data;

@Data
public class NsbdAddInquiryServiceChargeRspBO extends DycBaseCentreRspBO {

    private static final long serialVersionUID = 3430912321427581927L;
}
