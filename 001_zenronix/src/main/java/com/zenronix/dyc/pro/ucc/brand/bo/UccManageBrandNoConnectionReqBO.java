/*
 * Paged request for brands with no mall-brand relation, filtered by brandName; equals and hashCode
 * ignore the inherited paging fields.
 */
package com.zenronix.dyc.pro.ucc.brand.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 未关联品牌查询入参
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UccManageBrandNoConnectionReqBO extends DycBaseSaasPageReqBO {

    private static final long serialVersionUID = 1L;

    /**
     * 品牌名称
     */
    private String brandName;
}
