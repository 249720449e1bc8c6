/*
 * Serializable Lombok holder for a supplier invited to an inquiry, with its name, contact and
 * phone; a missing supplierId is generated.
 */
package com.zenronix.nsbd.inquiry.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 询价能力 - 询价单邀请供应商信息BO
 */
@Data
public class NsbdAbilityInquiryInquiryInviteSupplierInfoBO implements Serializable {

    private static final long serialVersionUID = 6180251743628104737L;

    /**
     * 供应商id（为空时生成）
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
