/*
 * Brand update response that adds no fields beyond those of DycBaseSaasRspBO.
 */
package com.zenronix.dyc.pro.ucc.brand.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

@Data
public class UccManagerMallBrandUpdateRspBo extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 3445716701571536717L;
}
