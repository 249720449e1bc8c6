/*
 * Request for a discount-rate check; supplierId is its only field and carries no validation
 * annotation.
 */
package com.zenronix.nsbd.discountRate.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 折扣率核查入参 BO
 */
@Data
public class NsbdCatalogDiscountRateCheckReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 供应商ID */
    private Long supplierId;
}
