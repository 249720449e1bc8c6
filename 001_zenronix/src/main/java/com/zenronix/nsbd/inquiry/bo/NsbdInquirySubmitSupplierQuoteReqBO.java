/*
 * Carries one supplier's quote submission for an inquiry, with attached files, tax-inclusive and
 * tax-exclusive totals and per-item lines; the caller's identity comes from the inherited
 * user-info fields.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class NsbdInquirySubmitSupplierQuoteReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = -7105039880674755453L;

    private Long inquiryId;

    private List<NsbdInquiryFileInfoBO> quoteFileInfos;
    private BigDecimal quoteTotalAmount;
    private BigDecimal quoteTotalExcTaxAmount;
    private List<NsbdInquirySupplierQuoteItemInfoBO> quoteItemInfos;
}
