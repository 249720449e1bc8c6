/*
 * Holds one measurement unit as a plain serializable row, with audit names and times, a numeric
 * status and its text form statusDesc.
 */
package com.zenronix.dyc.pro.ucc.measure.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 衡量单位信息BO
 */
@Data
public class DycProUccManageMeasureBO implements Serializable {
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 4571750776106415726L;

    private Long measureId;

    private String measureName;

    private String briefName;

    private Integer measureType;

    private String createUserName;

    /**
     * Both createTime and updateTime are strings, so any date formatting must be done before they
     * are set.
     */
    private String createTime;

    private String updateUserName;

    private String updateTime;

    private Integer status;

    private String statusDesc;

    private Integer decimalLimit;

    private String remark;
}
