/*
 * Response for adding a catalog node; it declares no fields, so everything returned comes from
 * DycBaseSaasRspBO.
 */
package com.zenronix.dyc.pro.ucc.catalog.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

/**
 * @description: 目录新增
 */
@Data
public class DycProUccCategoryAddRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 5828593838634965827L;
}
