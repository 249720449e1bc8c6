/*
 * One price log entry for a sku in a shop, carrying market, agreement and sale prices plus
 * single-piece variants, currency and audit fields.
 */
package com.zenronix.nsbd.skupricelog.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 单品价格日志 bo，价格单位为元
 */
@Data
public class NsbdUccSkuPriceLogBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 批次ID */
    private Long batchId;

    /** 单品价格ID */
    private Long skuPriceId;

    /** 单品ID */
    private Long skuId;

    /** 店铺ID */
    private Long supplierShopId;

    /** 市场价 */
    private BigDecimal marketPrice;

    /** 协议价 */
    private BigDecimal agreementPrice;

    /** 销售价 */
    private BigDecimal salePrice;

    /** 币种 */
    private Integer currencyType;

    /**
     * Operator ids are strings here, unlike the numeric Long ids above.
     */
    private String createOperId;

    private Date createTime;

    private String updateOperId;

    private Date updateTime;

    /** 备注 */
    private String remark;

    /** 单件销售价 */
    private BigDecimal singleSalePrice;

    /** 单件协议价 */
    private BigDecimal singleAgreementPrice;
}
