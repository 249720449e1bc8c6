/*
 * Update response declaring no fields beyond those of DycBaseSaasRspBO.
 */
package com.zenronix.dyc.pro.ucc.catalog.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

/**
 * 目录修改出参
 */
@Data
public class DycProUccCategoryUpdateRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 7713590829415932250L;
}
