/*
 * Adds no fields; a batch delete reports back only through the inherited response fields and
 * Lombok methods.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 属性值批量删除出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UccManageAttrbuteSpuPropValueDeleteRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 1L;

}
