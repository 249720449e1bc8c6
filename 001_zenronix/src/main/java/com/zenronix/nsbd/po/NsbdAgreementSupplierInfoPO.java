/*
 * Table mapping in which each row links one supplier to one agreement through agreementId, keeping
 * contact details on the link row. The id uses IdType.INPUT and must be set by the caller before
 * insert.
 */
package com.zenronix.nsbd.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * 协议供应商信息表
 */
@Data
@TableName("nsbd_agreement_supplier_info")
public class NsbdAgreementSupplierInfoPO implements Serializable {

    private static final long serialVersionUID = -6094472851367255103L;

    /**
     * 主键ID
     */
    @TableId(type = IdType.INPUT)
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
