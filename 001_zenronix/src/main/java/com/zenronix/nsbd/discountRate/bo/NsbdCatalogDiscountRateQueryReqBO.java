/*
 * Request for catalog discount rate queries; it declares no fields and relies on
 * DycBaseCentrePageReqBO, and callSuper = true lets equals and hashCode compare those inherited
 * values.
 */
package com.zenronix.nsbd.discountRate.bo;

import com.zenronix.dyc.base.bo.DycBaseCentrePageReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 供应商目录折扣率查询入参 BO：按供应商ID（supplierId，继承）查询，分页查询用 pageNo、pageSize
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdCatalogDiscountRateQueryReqBO extends DycBaseCentrePageReqBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
