/*
 * Response holding a supplier's quote records on one inquiry as NsbdInquirySupplierQuoteInfoBO
 * rows, unpaged, so every record is returned in one list.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 询报价管理 - 供应商报价记录查询响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdInquiryQuerySupplierInquiryQuoteRecordsListRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 3147781868193130338L;

    /**
     * 报价记录，报价时间倒序
     */
    private List<NsbdInquirySupplierQuoteInfoBO> rows;
}
