/*
 * Holds a supplier's code, name, contact and phone as plain strings for agreement query results,
 * with Lombok @Data generating the accessors and equality methods.
 */
package com.zenronix.nsbd.agr.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 合同信息查询接口 供应商信息
 */
@Data
public class NsbdAgrAgreementSupplierInfoExternaldockingBO implements Serializable {

    private static final long serialVersionUID = 2560691689362883279L;
    private String supplierCode;

    private String supplierName;

    private String supplierContact;

    private String supplierPhone;
}
