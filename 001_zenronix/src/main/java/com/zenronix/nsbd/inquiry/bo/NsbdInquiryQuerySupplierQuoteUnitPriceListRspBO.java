/*
 * Response for unit-price comparison: each row, an NsbdInquirySupplierQuoteUnitPriceInfoBO, pairs
 * an inquiry sku with its quote lines, and the list is unpaged.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 询报价管理 - 供应商报价单价列表查询响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdInquiryQuerySupplierQuoteUnitPriceListRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 8170665475524815277L;

    /**
     * 询价商品及其报价明细
     */
    private List<NsbdInquirySupplierQuoteUnitPriceInfoBO> rows;
}
