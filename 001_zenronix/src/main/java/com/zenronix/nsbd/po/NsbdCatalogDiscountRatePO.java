/*
 * Table mapping for the discount rate a supplier has on a catalog, with audit fields for creation
 * and last update. id uses IdType.AUTO, so the database generates it on insert and MyBatis-Plus
 * writes it back to the entity.
 */
package com.zenronix.nsbd.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 供应商目录折扣率
 */
@Data
@TableName("nsbd_catalog_discount_rate")
public class NsbdCatalogDiscountRatePO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 主键 */
    @TableId(type = IdType.AUTO)
    private Long id;

    /** 供应商ID */
    private Long supplierId;

    /** 目录ID */
    private Long catalogId;

    /** 目录类型 1办公用品 2工业品 */
    private Integer catalogType;

    /** 折扣率 */
    private BigDecimal discountRate;

    /**
     * Creation audit time; createUserId and createUserName below record who made the row.
     */
    private Date createTime;

    private Long createUserId;

    private String createUserName;

    /**
     * Last-update audit time, paired with updateUserId and updateUserName below.
     */
    private Date updateTime;

    private Long updateUserId;

    private String updateUserName;
}
