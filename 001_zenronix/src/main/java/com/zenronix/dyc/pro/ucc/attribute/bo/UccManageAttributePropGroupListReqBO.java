/*
 * Paged query request for property groups, adding filter values for group ID, code, commodity
 * type, name, type and status to the inherited paging fields.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;
import lombok.Data;

/**
 * 属性分组查询列表ReqBO
 */
@Data
public class UccManageAttributePropGroupListReqBO extends DycBaseSaasPageReqBO {

    private static final long serialVersionUID = 4908234827180696364L;

    /**
     * 属性分组ID
     */
    private Long commodityPropGrpId;

    /**
     * 属性分组编码
     */
    private String commodityPropGrpCode;

    /**
     * 商品类型ID
     */
    private Long commodityTypeId;

    /**
     * 属性分组名称
     */
    private String commodityPropGrpName;

    /**
     * 属性分组类型
     */
    private Integer commodityPropGrpType;

    /**
     * 属性分组状态
     */
    private Integer propGrpStatus;

}
