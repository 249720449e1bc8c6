/*
 * Response for catalog discount rate queries, built on DycBaseCentrePageRspBO typed on
 * NsbdCatalogDiscountRateBO, so the list and the paged rows share one element type; callSuper =
 * true brings inherited fields into equals and hashCode.
 */
package com.zenronix.nsbd.discountRate.bo;

import com.zenronix.dyc.base.bo.DycBaseCentrePageRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * 供应商目录折扣率查询出参 BO：列表查询填 catalogDiscountRateList，分页查询填 rows
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdCatalogDiscountRateQueryRespBO extends DycBaseCentrePageRspBO<NsbdCatalogDiscountRateBO> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 折扣率列表 */
    private List<NsbdCatalogDiscountRateBO> catalogDiscountRateList;
}
