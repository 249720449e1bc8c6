/*
 * Brand update response that adds no fields beyond those of DycBaseSaasRspBO.
 */
package com.zenronix.dyc.pro.ucc.brand.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

@Data
public class UccManegerBrandUpdateRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = -7244684358822747551L;
}
