/*
 * Response for adding order service charges; all its fields come from the base response class.
 */
package com.zenronix.nsbd.charge.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;

import lombok.Data;

@Data
public class NsbdAddOrderServiceChargeRspBO extends DycBaseCentreRspBO {

    private static final long serialVersionUID = 3431422423277581927L;
}
