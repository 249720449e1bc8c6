/*
 * One chosen-result line for display: the supplier, the quote line, the inquiry sku it answers and
 * its priced values. Its fields match the quote-item columns joined with sku-info columns that the
 * inquiry sku mapper selects, with supplier id and name added. isMinPrice and isChosen both use 0
 * for yes and 1 for no; isChosen is also tagged for dictionary translation under
 * INQUIRY_SUPPLIER_QUOTE_ITEM_IS_CHOSEN_PCODE in UCC, and that text belongs in isChosenStr.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.core.dictionary.annotation.DictField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 询报价管理 - 供应商中选结果明细BO
 */
@Data
public class NsbdInquirySupplierChosenResultItemInfoBO implements Serializable {

    private static final long serialVersionUID = -7277773372548204725L;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 报价明细id
     */
    private Long quoteItemId;

    /**
     * 报价id
     */
    private Long quoteId;

    /**
     * 询价商品id
     */
    private Long inquirySkuId;

    /**
     * 商品名称
     */
    private String inquirySkuName;

    /**
     * 商品描述
     */
    private String inquirySkuDesc;

    /**
     * 计量单位
     */
    private String measureUnit;

    /**
     * 预计采购数量
     */
    private BigDecimal predictPurchaseQuantity;

    /**
     * 预估单价
     */
    private BigDecimal predictPrice;

    /**
     * 税率
     */
    private BigDecimal taxRate;

    /**
     * 限价总金额
     */
    private BigDecimal limitPriceTotal;

    /**
     * 含税单价
     */
    private BigDecimal quoteIncTaxPrice;

    /**
     * 含税总价
     */
    private BigDecimal quoteTotalIncTaxPrice;

    /**
     * 不含税单价
     */
    private BigDecimal quoteExcTaxPrice;

    /**
     * 不含税总价
     */
    private BigDecimal quoteTotalExcTaxPrice;

    /**
     * 报价说明
     */
    private String quoteDesc;

    /**
     * 节约率
     */
    private BigDecimal savingRate;

    /**
     * 是否最低价 0是 1否
     */
    private Integer isMinPrice;

    /**
     * 是否中选 0中选 1未中选
     */
    @DictField(busiCenter = "UCC", pCode = "INQUIRY_SUPPLIER_QUOTE_ITEM_IS_CHOSEN_PCODE")
    private Integer isChosen;

    /**
     * 是否中选展示字段
     */
    private String isChosenStr;
}
