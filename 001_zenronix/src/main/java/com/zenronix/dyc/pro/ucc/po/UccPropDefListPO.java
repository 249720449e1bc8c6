/*
 * Query row that combines an attribute definition with its group. It inherits every definition
 * column and adds the group's id, code, name and type, and its equals and hashCode include the
 * inherited fields.
 */
package com.zenronix.dyc.pro.ucc.po;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 属性定义与其所在属性组的查询行（属性定义表关联属性组关联表、属性组表，非表本身）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UccPropDefListPO extends UccCommodityPropDefPO {

    private static final long serialVersionUID = 1L;

    /**
     * 属性组ID
     */
    private Long propGroupId;

    /**
     * 属性组编码
     */
    private String propGroupCode;

    /**
     * 属性组名称
     */
    private String propGroupName;

    /**
     * 属性组类型
     */
    private Integer propGroupType;
}
