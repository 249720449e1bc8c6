/*
 * Response of a batch create of catalog discount rates; it declares no fields, so everything it
 * reports is inherited from DycBaseCentreRspBO.
 */
package com.zenronix.nsbd.discountRate.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 供应商目录折扣率批量新增出参 BO
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class NsbdCatalogDiscountRateBatchCreateRespBO extends DycBaseCentreRspBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
