/*
 * Serializable Lombok holder for one supplier of an agreement with contact name and phone;
 * NsbdAgrInfoBO holds a list of them for each queried agreement.
 */
package com.zenronix.nsbd.agr.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 协议供应商信息
 */
@Data
public class NsbdAgreementSupplierInfoBO implements Serializable {

    private static final long serialVersionUID = 8124716355076913542L;

    /**
     * 主键ID
     */
    private Long id;
    /**
     * 协议ID
     */
    private Long agreementId;
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 联系人
     */
    private String contactName;
    /**
     * 联系电话
     */
    private String contactPhone;
}
