/*
 * Adds the generated property value id to the inherited response fields; equality compares it
 * together with the superclass fields.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 属性值新增出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UccManageAttrbuteSpuPropValueAddRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 1L;

    /**
     * 新增的属性值ID
     */
    private Long propValueListId;
}
