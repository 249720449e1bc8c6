/*
 * Request for a supplier to register for an inquiry, naming the inquiryId and the contact name and
 * phone to record; the supplier's own identity is taken from the inherited DycBaseUserInfoBO
 * fields.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 询报价管理 - 供应商报名请求BO（供应商为当前登录单位 companyId，名称为 supplierName）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdInquirySingSupplierReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = -7028479993008465231L;

    /**
     * 询价单id
     */
    private Long inquiryId;

    /**
     * 联系人
     */
    private String contactName;

    /**
     * 联系电话
     */
    private String contactPhone;
}
