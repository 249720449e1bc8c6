/*
 * Paged response whose rows are UccManageCommodityTypeBO entries, adding no fields of its own.
 */
package com.zenronix.dyc.pro.ucc.commoditytype.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageCommodityTypeBO;
import lombok.Data;

/**
 * @Description: 商品类型 类型列表出参bo
 */
@Data
public class UccManageGoodsCommodityTypeListRspBO extends DycBaseSaasPageRspBO<UccManageCommodityTypeBO> {

    /**
     * Explicit serial version for serialized responses.
     */
    private static final long serialVersionUID = 2554235159392621322L;
}
