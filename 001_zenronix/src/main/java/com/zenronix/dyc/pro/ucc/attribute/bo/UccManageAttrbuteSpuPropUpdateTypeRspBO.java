/*
 * Adds no fields; callers read the result of the scope change from the inherited response fields.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 属性定义/属性值批量修改属性作用域出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UccManageAttrbuteSpuPropUpdateTypeRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 1L;

}
