/*
 * Carries the fields for creating a measurement unit, plus user details inherited from
 * DycBaseUserInfoBO; Lombok @Data generates the accessors.
 */
package com.zenronix.dyc.pro.ucc.measure.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;

import lombok.Data;

/**
 * 新增衡量单位 请求参数入参BO
 */
@Data
public class DycProUccManageMeasureAddReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 9135000733069299616L;
    private String measureName;

    private String measureCode;

    private String briefName;

    private Integer measureType;

    private Integer decimalLimit;

    private Integer status;

}
