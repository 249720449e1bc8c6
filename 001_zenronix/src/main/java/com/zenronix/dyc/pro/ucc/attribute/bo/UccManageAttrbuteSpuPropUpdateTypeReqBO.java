/*
 * Carries two id lists, one of property definitions and one of property values, and a single scope
 * code applied to every listed id.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 属性定义/属性值批量修改属性作用域入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UccManageAttrbuteSpuPropUpdateTypeReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 1L;

    /**
     * 属性定义ID集合
     */
    private List<Long> commodityPropDefIds;

    /**
     * 属性值ID集合
     */
    private List<Long> propValueListId;

    /**
     * 属性作用域
     */
    private Integer propScope;
}
