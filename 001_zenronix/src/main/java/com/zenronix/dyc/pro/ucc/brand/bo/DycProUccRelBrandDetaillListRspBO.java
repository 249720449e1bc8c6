/*
 * Response for the related vendor detail query; it adds nothing beyond DycBaseSaasPageRspBO typed
 * to DycProUccRelBrandDetaillListBO.
 */
package com.zenronix.dyc.pro.ucc.brand.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;

/**
 * 关联品牌商详情
 */
public class DycProUccRelBrandDetaillListRspBO extends DycBaseSaasPageRspBO<DycProUccRelBrandDetaillListBO> {
    private static final long serialVersionUID = -6978274385994267577L;
}
