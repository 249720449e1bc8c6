/*
 * Holds the single id of the definition to delete, plus the caller fields from DycBaseUserInfoBO,
 * which equality also compares.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 属性定义删除入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UccManageAttrbuteSpuPropDefDeleteReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 1L;

    /**
     * 属性定义ID
     */
    private Long commodityPropDefId;
}
