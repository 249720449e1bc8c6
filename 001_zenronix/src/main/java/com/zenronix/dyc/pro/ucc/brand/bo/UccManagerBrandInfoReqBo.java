/*
 * Serializable request that carries a single brand ID naming one brand.
 */
package com.zenronix.dyc.pro.ucc.brand.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class UccManagerBrandInfoReqBo implements Serializable {
    private static final long serialVersionUID = 1708665614441347000L;
    private Long brandId;
}
