/*
 * Serializable record of one supplier's quote on an inquiry and whether it was chosen, giving
 * supplier, quote totals, quote round, status and time.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.core.dictionary.annotation.DictField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 询价供应商中选信息
 */
@Data
public class NsbdInquirySupplierChosenResultInfoBO implements Serializable {

    private static final long serialVersionUID = -3775970415162228623L;

    private String quoteDesc;
    /**
     * Dictionary-coded flag tied to the UCC centre by its annotation; isChosenStr is kept beside
     * it for the text form.
     */
    @DictField(busiCenter = "UCC", pCode = "INQUIRY_SUPPLIER_QUOTE_ITEM_IS_CHOSEN_PCODE")
    private Integer isChosen;
    private String isChosenStr;

    private Long supplierId;
    private String supplierName;

    private Long quoteId;
    private BigDecimal quoteTotalAmount;
    private BigDecimal quoteTotalExcTaxAmount;
    private Integer currentQuoteTurn;

    @DictField(busiCenter = "UCC", pCode = "INQUIRY_SUPPLIER_QUOTE_ITEM_QUOTE")
    private Integer quoteStatus;
    private String quoteStatusStr;

    private Date quoteTime;
}
