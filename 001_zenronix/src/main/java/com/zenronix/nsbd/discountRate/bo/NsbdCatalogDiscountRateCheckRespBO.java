/*
 * Response of a discount-rate check; with no fields of its own, its whole content comes from
 * DycBaseCentreRspBO.
 */
package com.zenronix.nsbd.discountRate.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 折扣率核查出参 BO
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class NsbdCatalogDiscountRateCheckRespBO extends DycBaseCentreRspBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
