/*
 * Response for adding a brand, carrying a brand id besides the DycBaseSaasRspBO fields.
 */
package com.zenronix.dyc.pro.ucc.brand.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

@Data
public class UccManegerBrandAddRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = -1684254737110779360L;

    /**
     * 品牌ID
     */
    private Long brandId;
}
