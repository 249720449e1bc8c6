/*
 * Response for adding consultation service charges; it adds no fields to the inherited base
 * response.
 */
package com.zenronix.nsbd.charge.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;

import lombok.Data;

@Data
public class NsbdAddConsultationServiceChargeRspBO extends DycBaseCentreRspBO {

    private static final long serialVersionUID = 3585654346277581927L;
}
