/*
 * A response type that adds only its own serialVersionUID to DycBaseCentreRspBO.
 */
package com.zenronix.nsbd.charge.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;

public class UccAbilitySkuStockDealRspBO extends DycBaseCentreRspBO {

    private static final long serialVersionUID = 3311405726844172491L;
}
