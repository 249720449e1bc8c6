/*
 * Query filters for listing property values: definition ID, value text, usage scope and e-store
 * sync flag, added to the paging fields inherited from DycBaseSaasPageReqBO.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;
import lombok.Data;

/**
 * @Description 属性列表查询
 **/
@Data
public class UccManageAttrbuteSpuPropValueListReqBO extends DycBaseSaasPageReqBO {
    private static final long serialVersionUID = 6037308542749591950L;

    /**属性定义ID*/
    private Long commodityPropDefId;
    /**属性值*/
    private String propValue;
    /**属性用途*/
    private Integer propScope;
    /**电商同步标识*/
    private Integer eStoreSyncFlag;
}
