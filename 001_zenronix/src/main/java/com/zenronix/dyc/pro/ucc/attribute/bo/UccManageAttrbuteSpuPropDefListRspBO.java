/*
 * Binds the inherited paged response to rows of UccManageAttrbutePropDefBO and adds no fields of
 * its own.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 属性定义分页查询出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UccManageAttrbuteSpuPropDefListRspBO extends DycBaseSaasPageRspBO<UccManageAttrbutePropDefBO> {

    private static final long serialVersionUID = 1L;

}
