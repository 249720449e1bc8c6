/*
 * Unpaged list of quote lines, each joined with its inquiry goods, as returned by the goods
 * repository's filtered query.
 */
package com.zenronix.nsbd.repository.inquiry;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 供应商报价明细（含询价商品信息）查询出参
 */
@Data
public class NsbdInquiryQuerySupplierChosenResultItemListRspDO implements Serializable {

    private static final long serialVersionUID = -2153236481140930629L;

    /**
     * 报价明细
     */
    private List<NsbdInquirySupplierQuoteItemDO> rows;
}
