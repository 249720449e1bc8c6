/*
 * Request for one supplier's quote history on the inquiry given by inquiryId, with the caller's
 * identity inherited from DycBaseUserInfoBO.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 询报价管理 - 供应商报价记录查询请求BO；供应商为 supplierId，未传时为当前登录单位 companyId
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdInquiryQuerySupplierInquiryQuoteRecordsListReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 2069689279027123814L;

    /**
     * 询价单id
     */
    private Long inquiryId;
}
