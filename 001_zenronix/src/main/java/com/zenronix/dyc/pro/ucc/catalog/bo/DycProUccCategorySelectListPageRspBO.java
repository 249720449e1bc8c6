/*
 * Declares no fields; everything is inherited from the generic page response.
 */
package com.zenronix.dyc.pro.ucc.catalog.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;
import lombok.Data;

/**
 * 目录分页查询出参; each row is a DycProUccCategoryBO.
 */
@Data
public class DycProUccCategorySelectListPageRspBO extends DycBaseSaasPageRspBO<DycProUccCategoryBO> {

    private static final long serialVersionUID = -8745563296386012215L;
}
