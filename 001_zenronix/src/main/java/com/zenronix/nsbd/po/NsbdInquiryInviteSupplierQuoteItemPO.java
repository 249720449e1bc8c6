/*
 * Maps one line of a supplier quote: quoteId points to the header row and inquirySkuId to the
 * requested item. Each line carries tax-inclusive and tax-exclusive unit and total prices as
 * BigDecimal. The id is IdType.INPUT, so callers assign quoteItemId themselves. Both isMinPrice
 * and isChosen treat 0 as yes and 1 as no.
 */
package com.zenronix.nsbd.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 供应商报价明细表
 */
@Data
@TableName("nsbd_inquiry_invite_supplier_quote_item")
public class NsbdInquiryInviteSupplierQuoteItemPO implements Serializable {

    private static final long serialVersionUID = 801800384878406467L;

    /**
     * 报价明细id
     */
    @TableId(type = IdType.INPUT)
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
    private Integer isChosen;
}
