/*
 * Carries a list of property value ids to delete in one call, plus caller fields from
 * DycBaseUserInfoBO that equality also compares.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 属性值批量删除入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UccManageAttrbuteSpuPropValueDeleteReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 1L;

    /**
     * 属性值ID集合
     */
    private List<Long> propValueListIds;
}
