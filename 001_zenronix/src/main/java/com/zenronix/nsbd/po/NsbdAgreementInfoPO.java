/*
 * Table mapping for one agreement record. agreementId uses IdType.INPUT, so it must be assigned
 * before insert; MyBatis-Plus will not fill it. agreementCategory and limitPriceType hold
 * dictionary codes as Strings, while agreementSource, agreementVariety and agreementStatus are
 * Integer codes, so comparisons must use the matching type: Integer 1 never equals "1". The
 * validity period appears both as text in agreementPeriodValidity and as the enableTime and
 * disableTime Dates.
 */
package com.zenronix.nsbd.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 协议信息表
 */
@Data
@TableName("nsbd_agreement_info")
public class NsbdAgreementInfoPO implements Serializable {

    private static final long serialVersionUID = 2935114703387519260L;

    /**
     * 协议ID
     */
    @TableId(type = IdType.INPUT)
    private Long agreementId;
    /**
     * 协议来源
     */
    private Integer agreementSource;
    /**
     * 采购人协议编号（本地协议编号）
     */
    private String agreementCode;
    /**
     * 厂商协议编号（外部协议编号）
     */
    private String firmAgreementCode;
    /**
     * 协议名称
     */
    private String agreementName;
    /**
     * 协议类别（字典 NSBD_AGREEMENT_TYPE）
     */
    private String agreementCategory;
    /**
     * 协议品种
     */
    private Integer agreementVariety;
    /**
     * 采购分组ID
     */
    private Long purchaseOrgId;
    /**
     * 采购分组名称
     */
    private String purchaseOrgName;
    /**
     * 协议有效期
     */
    private String agreementPeriodValidity;
    /**
     * 限价类型（字典 NSBD_LIMIT_PRICE_TYPE）
     */
    private String limitPriceType;
    /**
     * 限价内容
     */
    private String limitPriceContent;
    /**
     * 服务费率
     */
    private BigDecimal serviceRate;
    /**
     * 协议状态
     */
    private Integer agreementStatus;
    /**
     * 签订时间
     */
    private Date agrSignTime;
    /**
     * 生效时间
     */
    private Date enableTime;
    /**
     * 失效时间
     */
    private Date disableTime;
    /**
     * 创建人
     */
    private String createUserName;
    /**
     * 创建时间
     */
    private String createTime;
}
