/*
 * Response carrying the inherited result fields plus a list of SKU discount rates.
 */
package com.zenronix.nsbd.discountRate.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class NsbdDiscountRateQueryRespBO extends DycBaseCentreRspBO implements Serializable {

    private List<NsbdSkuDiscountRateBO> discountRateList;
}
