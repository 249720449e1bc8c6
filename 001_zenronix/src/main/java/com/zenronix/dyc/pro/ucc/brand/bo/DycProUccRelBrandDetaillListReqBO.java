/*
 * Adds a brandName filter to the paging request it extends; with callSuper false, equals and
 * hashCode compare brandName alone, ignoring inherited fields.
 */
package com.zenronix.dyc.pro.ucc.brand.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 关联品牌商详情查询入参
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DycProUccRelBrandDetaillListReqBO extends DycBaseSaasPageReqBO {

    private static final long serialVersionUID = 1L;

    /**
     * 品牌名称
     */
    private String brandName;
}
