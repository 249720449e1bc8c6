/*
 * Request for catalog check results, optionally narrowed to one supplier.
 */
package com.zenronix.nsbd.discountRate.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 目录审核结果查询入参 BO
 */
@Data
public class NsbdSupplierCatalogCheckReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 供应商ID，为空时查询全部 */
    private Long supplierId;
}
