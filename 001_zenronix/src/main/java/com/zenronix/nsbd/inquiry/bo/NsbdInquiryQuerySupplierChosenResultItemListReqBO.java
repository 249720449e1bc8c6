/*
 * Request for the chosen quote lines of one inquiry, identified by inquiryId, with the caller's
 * identity from DycBaseUserInfoBO.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 询报价管理 - 供应商中选结果明细查询请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdInquiryQuerySupplierChosenResultItemListReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 4434563178606762351L;

    /**
     * 询价单id
     */
    private Long inquiryId;
}
