/*
 * Maps one row of ucc_commodity_measure, the stored form of UccCommodityMeasureDO.
 * UccMeasureRepositoryImpl fills it from the DO by a JSON copy, so both classes must keep the same
 * property names. selectMeasureListQry filters on type, name, status and id, and sorts by
 * createTime.
 */
package com.zenronix.dyc.pro.ucc.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 计量单位表
 */
@Data
@TableName("ucc_commodity_measure")
public class UccCommodityMeasurePO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID: MyBatis-Plus generates the id when it is null at insert.
     */
    @TableId(type = IdType.ASSIGN_ID)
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
