/*
 * Carries the filters for listing properties by their group, including one group to leave out;
 * queryignoreToPage takes it together with a page.
 */
package com.zenronix.dyc.pro.ucc.attribute;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 属性组关联属性查询条件DO
 */
@Data
public class UccPropDefListDO implements Serializable {

    /**
     * Kept at 1L so serialized instances stay readable.
     */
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
     * 排除的属性组ID
     */
    private Long ignorPropGroupId;

    /**
     * 属性类别集合
     */
    private List<Long> attrTypeList;

    /**
     * 属性编码
     */
    private String propCode;

    /**
     * 属性名称
     */
    private String propName;
}
