/*
 * Request for one quote's details; unlike the neighbouring requests it carries no user info, only
 * quoteId.
 */
package com.zenronix.nsbd.inquiry.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 询报价管理 - 供应商报价详情查询请求BO
 */
@Data
public class NsbdInquiryQuerySupplierQuoteDetailsReqBO implements Serializable {

    private static final long serialVersionUID = -7034537316473274414L;

    /**
     * 报价id
     */
    private Long quoteId;
}
