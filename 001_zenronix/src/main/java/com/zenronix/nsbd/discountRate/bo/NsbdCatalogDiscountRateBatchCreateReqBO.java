/*
 * Carries the user info fields it inherits plus the catalog discount rates to create, with each
 * list element validated whenever the request is.
 */
package com.zenronix.nsbd.discountRate.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

import lombok.Data;

@Data
public class NsbdCatalogDiscountRateBatchCreateReqBO extends DycBaseUserInfoBO implements Serializable {

    private List<@Valid NsbdCatalogDiscountRateBO> catalogDiscountRateList;

}
