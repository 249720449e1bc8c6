package com.zenronix.nsbd.supervise.bo;

import com.zenronix.dyc.base.core.dictionary.annotation.DictField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 *监管预警单 bo
 *
 */
@Data
public class NsbdSupervisionReportBO implements Serializable {

    /**
     * 预警ID
     */
    private Long reportId;

    /**
     * 监管ID
     */
    private Long supervisionId;

    /**
     * 商品ID
     */
    private Long skuId;

    /**
     * 电商平台内部编码
     */
    private String skuCode;

    /**
     * 电商平台编码
     */
    private String extSkuCode;

    /**
     * 预警类型 UCC_WARNING_TYPE
     */
    @DictField(busiCenter = "UCC",pCode = "UCC_WARNING_TYPE")
    private Integer warningType;

    /**
     * 预警类型名称
     */
    private String warningTypeStr;

    /**
     * 预警原因
     */
    private String warningReason;

    /**
     * 京东售价
     */
    private BigDecimal jdPrice;

    /**
     * 本台链接
     */
    private String selfLink;

    /**
     * 本台商品售价
     */
    private BigDecimal salePrice;

    /**
     * 市场价
     */
    private BigDecimal marketPrice;

    /**
     * 差价率
     */
    private BigDecimal discountRate;

    /**
     * 差率预警阈值
     */
    private BigDecimal agreementDiscountRate;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 监管周期
     */
    private String supervisionCycle;

    /**
     * 京东链接
     */
    private String jdLink;

    /**
     * 交易号
     */
    private String transactionNo;

}
