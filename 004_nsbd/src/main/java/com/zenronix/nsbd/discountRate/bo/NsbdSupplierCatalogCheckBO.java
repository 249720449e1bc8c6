/*
 * Serializable Lombok record of a supplier's catalog check, whose status is 1 for checked and 2
 * for checking.
 */
package com.zenronix.nsbd.discountRate.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 供应商目录核查信息 BO
 */
@Data
public class NsbdSupplierCatalogCheckBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 供应商ID */
    private Long supplierId;

    /** 核查状态 1已核查 2核查中 */
    private Integer checkStatus;

    /**
     * Creation and update times and users are audit fields kept with the check.
     */
    private Date createTime;

    private Long createUserId;

    private String createUserName;

    private Date updateTime;

    private Long updateUserId;

    private String updateUserName;
}
