/*
 * Adds no fields, so only the inherited response fields and the Lombok-generated methods carry the
 * outcome.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 属性定义删除出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UccManageAttrbuteSpuPropDefDeleteRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 1L;

}
