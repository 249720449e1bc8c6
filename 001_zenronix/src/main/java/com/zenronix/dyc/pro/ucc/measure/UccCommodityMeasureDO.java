/*
 * Carries one measurement unit between UccMeasureRepositoryImpl and its callers. The repository
 * copies it to and from UccCommodityMeasurePO by writing JSON and parsing it back, so a property
 * reaches the table only if its name matches a PO property.
 */
package com.zenronix.dyc.pro.ucc.measure;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 计量单位DO
 */
@Data
public class UccCommodityMeasureDO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * editMeasure passes this id to updateById to pick the row it changes.
     */
    private Long measureId;

    private String measureName;

    private String measureCode;

    private String briefName;

    private Integer measureType;

    private Integer decimalLimit;

    private Integer status;

    private Integer measureSource;

    private String remark;

    private Long createCompanyId;

    private String createCompanyName;

    private Long createOrgId;

    private String createOrgName;

    private Long createUserId;

    private String createUserName;

    private Date createTime;

    private Long updateUserId;

    private String updateUserName;

    private Date updateTime;
}
