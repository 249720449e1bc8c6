/*
 * Brand delete response that adds no fields beyond those of DycBaseSaasRspBO.
 */
package com.zenronix.dyc.pro.ucc.brand.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

@Data
public class UccManegerBrandDeleteRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = -1507271031485284909L;
}
