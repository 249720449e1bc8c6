/*
 * Paged response for the property group list, whose page entries are UccManageCommodityPropGrpBO
 * items; it declares no fields of its own.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;
import lombok.Data;

/**
 * 属性分组查询列表RspBO
 */
@Data
public class UccManageAttributePropGroupListRspBO extends DycBaseSaasPageRspBO<UccManageCommodityPropGrpBO> {

    private static final long serialVersionUID = 3230705767951100437L;
}
