/*
 * Declares no fields of its own; the inherited page response base types its result rows as
 * UccManageAttrbuteSpuPropValueBO.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;
import lombok.Data;

/**
 * @Description 属性列表查询
 **/
@Data
public class UccManageAttrbuteSpuPropValueListRspBO extends DycBaseSaasPageRspBO<UccManageAttrbuteSpuPropValueBO> {
    private static final long serialVersionUID = -1450175045840175925L;
}
