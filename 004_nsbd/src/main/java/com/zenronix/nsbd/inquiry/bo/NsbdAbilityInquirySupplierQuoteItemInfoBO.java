/*
 * Carries one supplier's quote for one inquiry line item, pairing the supplier and quote item with
 * the inquired item's name, unit, predicted quantity and tax rate. Prices are BigDecimal values,
 * with and without tax, per unit and in total. The lowest-price and chosen flags are 0/1 integers,
 * and the chosen flag also has a display text. Lombok @Data generates the accessors, equals,
 * hashCode and toString, and nothing is computed here.
 */
package com.zenronix.nsbd.inquiry.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 询价供应商报价明细信息
 */
@Data
public class NsbdAbilityInquirySupplierQuoteItemInfoBO implements Serializable {

    /**
     * A fixed serialization version keeps serialized copies readable after rebuilds; change it
     * only when the field layout becomes incompatible.
     */
    private static final long serialVersionUID = -6424202665308752319L;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 报价项明细ID
     */
    private Long quoteItemId;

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
     * 节省比例
     */
    private BigDecimal savingRate;

    /**
     * 是否最低价（0否 1是）
     */
    private Integer isMinPrice;

    /**
     * 询价项id
     */
    private Long inquirySkuId;

    /**
     * 询价项明细名称
     */
    private String inquirySkuName;

    /**
     * 询价项明细描述
     */
    private String inquirySkuDesc;

    /**
     * 计量单位
     */
    private String measureUnit;

    /**
     * 预估采购数量
     */
    private BigDecimal predictPurchaseQuantity;

    /**
     * 税率
     */
    private BigDecimal taxRate;

    /**
     * 是否被选用 (0否 1是)
     */
    private Integer isChosen;

    /**
     * 是否被选用名称
     */
    private String isChosenStr;

    /**
     * 最高限价*数量
     */
    private BigDecimal limitPriceTotal;

}
