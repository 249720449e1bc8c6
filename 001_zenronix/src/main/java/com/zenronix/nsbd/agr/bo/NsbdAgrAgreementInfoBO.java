/*
 * Carries one agreement with its codes, name, category, variety, purchasing group, validity,
 * price-limit rule, service rate, status, signing, enable and disable times, creator, creation
 * time and supplier entries. Source, category, variety, limit price type and status each have a
 * matching Str field for a description. Nothing in this class fills those fields; Lombok only adds
 * accessors. Source, variety and status are Integer, while category and limit price type are
 * String codes. serviceRate is a percentage held as a String, and createTime is a String while the
 * other times are Date.
 */
package com.zenronix.nsbd.agr.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 协议信息，连同各编码的描述
 */
@Data
public class NsbdAgrAgreementInfoBO implements Serializable {

    private static final long serialVersionUID = -8560318254670392418L;

    /**
     * 协议ID
     */
    private Long agreementId;
    /**
     * 协议来源
     */
    private Integer agreementSource;
    /**
     * 协议来源Str
     */
    private String agreementSourceStr;
    /**
     * 采购人协议编号
     */
    private String agreementCode;
    /**
     * 厂商协议编号
     */
    private String firmAgreementCode;
    /**
     * 协议名称
     */
    private String agreementName;
    /**
     * 协议类别
     */
    private String agreementCategory;
    /**
     * 协议类别Str
     */
    private String agreementCategoryStr;
    /**
     * 协议品种
     */
    private Integer agreementVariety;
    /**
     * 协议品种Str
     */
    private String agreementVarietyStr;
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
     * 限价类型
     */
    private String limitPriceType;
    /**
     * 限价类型Str
     */
    private String limitPriceTypeStr;
    /**
     * 限价内容
     */
    private String limitPriceContent;
    /**
     * 服务费率（百分比）
     */
    private String serviceRate;
    /**
     * 协议状态
     */
    private Integer agreementStatus;
    /**
     * 协议状态Str
     */
    private String agreementStatusStr;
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
    /**
     * 协议供应商信息列表
     */
    private List<NsbdAgrAgreementSupplierInfoBO> agreementSupplierInfoList;
}
