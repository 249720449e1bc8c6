/*
 * Carries optional filters for a paged property-definition query alongside the paging fields
 * inherited from DycBaseSaasPageReqBO. Every filter is a nullable wrapper type, so an unset filter
 * can be told apart from a zero code.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 属性定义分页查询入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UccManageAttrbuteSpuPropDefListReqBO extends DycBaseSaasPageReqBO {

    /**
     * Pinned at 1 so the serialization id stays fixed as filter fields are added or removed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 属性定义ID
     */
    private Long commodityPropDefId;

    /**
     * 属性编码
     */
    private String propCode;

    /**
     * 属性名称
     */
    private String propName;

    /**
     * 显示名称
     */
    private String showName;

    /**
     * 属性类别
     */
    private Integer propTag;

    /**
     * 属性类型
     */
    private Integer propType;

    /**
     * 输入方式
     */
    private Integer inputType;

    /**
     * 是否可被检索
     */
    private Integer filterFlag;

    /**
     * 是否必填
     */
    private Integer requiredFlag;

    /**
     * 是否多选
     */
    private Integer multiFlag;

    /**
     * 属性作用域
     */
    private Integer propScope;

    /**
     * 属性来源
     */
    private Integer propSource;

    /**
     * 属性单位ID
     */
    private Long measureId;
}
