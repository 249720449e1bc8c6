package com.zenronix.nsbd.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 监管预警单
 */
@Data
@TableName("nsbd_supervision_report")
public class NsbdSupervisionReportPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 预警ID */
    @TableId(type = IdType.AUTO)
    private Long reportId;

    /** 监管ID */
    private Long supervisionId;

    /** 监管周期 */
    private String supervisionCycle;

    /** 单品ID */
    private Long skuId;

    /** 电商平台内部编码 */
    private String skuCode;

    /** 电商平台编码 */
    private String extSkuCode;

    /** 外部商品ID */
    private String outSkuId;

    /** 商品ID */
    private Long commodityId;

    /** 供应商ID */
    private Long supplierId;

    /** 供应商名称 */
    private String supplierName;

    /** 本台链接 */
    private String selfLink;

    /** 京东链接 */
    private String jdLink;

    /** 京东售价 */
    private BigDecimal jdPrice;

    /** 本台商品售价（元） */
    private BigDecimal salePrice;

    /** 市场价（元，爬取） */
    private BigDecimal marketPrice;

    /** 差价率 = 售价 / 市场价 */
    private BigDecimal discountRate;

    /** 差率预警阈值（协议折扣率） */
    private BigDecimal agreementDiscountRate;

    /** 预警类型 0链接失效 1价格预警 */
    private Integer warningType;

    /** 预警原因 */
    private String warningReason;

    /** 核实状态 1爬取中 2爬取成功 9失败 */
    private Integer checkStatus;

    /** 爬虫交易号 */
    private String transactionNo;

    /** 拉取重试次数 */
    private Integer retryNum;

    /** 开始时间 */
    private Date startTime;

    /** 结束时间 */
    private Date endTime;
}
