/*
 * Maps one price snapshot of a SKU in nsbd_ucc_sku_price_log, grouped by batchId. Prices are Long
 * integers in 1/10000 yuan as the class comment states, so 12.5 yuan is stored as 125000. These
 * values must be divided by 10000 before being compared with the BigDecimal yuan prices in the
 * supervision report.
 */
package com.zenronix.nsbd.po;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 单品价格日志，价格单位为厘（1/10000元）
 */
@Data
@TableName("nsbd_ucc_sku_price_log")
public class NsbdUccSkuPriceLogPO implements Serializable {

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
    private Long marketPrice;

    /** 协议价 */
    private Long agreementPrice;

    /** 销售价 */
    private Long salePrice;

    /** 币种 */
    private Integer currencyType;

    /**
     * Creator and updater ids are Strings here, unlike the Long user ids in the other tables.
     */
    private String createOperId;

    private Date createTime;

    private String updateOperId;

    private Date updateTime;

    /** 备注 */
    private String remark;

    /** 单件销售价 */
    private Long singleSalePrice;

    /** 单件协议价 */
    private Long singleAgreementPrice;
}
