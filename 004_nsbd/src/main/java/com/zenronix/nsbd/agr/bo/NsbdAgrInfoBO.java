/*
 * One agreement from the batch agreement query, with its suppliers as NsbdAgreementSupplierInfoBO
 * in supplierInfoList. It holds both the buyer's and the firm's agreement codes, purchase group,
 * price limit, service rate and status. The sign, enable and disable times are Dates, while the
 * validity period and the creation time are held as Strings.
 */
package com.zenronix.nsbd.agr.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 协议信息（批量查询协议列表），连同协议下的供应商
 */
@Data
public class NsbdAgrInfoBO implements Serializable {

    private static final long serialVersionUID = -3980716045514127753L;

    /**
     * 协议ID
     */
    private Long agreementId;
    /**
     * 协议来源
     */
    private Integer agreementSource;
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
     * 限价类型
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
    /**
     * 协议供应商信息列表
     */
    private List<NsbdAgreementSupplierInfoBO> supplierInfoList;
}
