/*
 * Carries one measurement unit's editable fields inside an edit request; the edit service converts
 * a list of these to its data objects by a fastjson round trip, so fields map by matching name.
 */
package com.zenronix.dyc.pro.ucc.measure.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class DycProUccManageMeasureEditBO implements Serializable {

    private static final long serialVersionUID = 7686421261472184398L;

    /**
     * 计量单位id
     */
    private Long measureId;

    /**
     * 计量单位名称
     */
    private String measureName;

    /**
     * 简称
     */
    private String briefName;

    /**
     * 计量单位类型
     */
    private Integer measureType;

    /**
     * 小数位数限制
     */
    private Integer decimalLimit;

    /**
     * 状态
     */
    private Integer status;
}
