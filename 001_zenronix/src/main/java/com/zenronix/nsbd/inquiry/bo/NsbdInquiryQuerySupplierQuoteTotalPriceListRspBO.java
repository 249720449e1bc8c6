/*
 * Response listing submitted quotes for total-price comparison, one NsbdInquirySupplierQuoteInfoBO
 * each, in a plain unpaged list on top of DycBaseSaasRspBO.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 询报价管理 - 供应商报价总价列表查询响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdInquiryQuerySupplierQuoteTotalPriceListRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = -6273844832116292224L;

    /**
     * 已报价的报价
     */
    private List<NsbdInquirySupplierQuoteInfoBO> rows;
}
