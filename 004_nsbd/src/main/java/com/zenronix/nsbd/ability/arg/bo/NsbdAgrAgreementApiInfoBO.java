/*
 * Holds one agreement's data as a serializable bean: identifiers and codes, source, category,
 * limit-price type and status kept both as raw values and as paired Str display strings, validity
 * and timing fields, details of the last modifier's user, department and organization, the service
 * rate, and a list of supplier entries. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString, so adding a field changes all of them. Creation time is held as a String,
 * while the enable, disable and update times are Date values.
 */
package com.zenronix.nsbd.ability.arg.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * @Description 协议信息
 */
@Data
public class NsbdAgrAgreementApiInfoBO implements Serializable {

    /**
     * A fixed serialVersionUID lets streams written earlier still deserialize after compatible
     * field changes; changing it makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7840457020238268306L;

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
     * 名称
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
     * 服务类型
     */
    private String biddingScope;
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
     * 创建时间
     */
    private String createTime;
    /**
     * 创建人
     */
    private String createUserName;
    /**
     * 生效时间
     */
    private Date enableTime;
    /**
     * 失效时间
     */
    private Date disableTime;
    /**
     * 协议状态
     */
    private Integer agreementStatus;
    /**
     * 协议状态Str
     */
    private String agreementStatusStr;
    /**
     * 协议最后一次更改时间
     */
    private Date updateTime;
    /**
     * 协议最后一次修改人ID
     */
    private Long updateUserId;
    /**
     * 协议最后一次修改人
     */
    private String updateUserName;
    /**
     * 协议最后一次修改人部门ID
     */
    private Long updateUserOrgId;
    /**
     * 协议最后一次修改人部门NAME
     */
    private String updateUserOrgName;
    /**
     * 协议最后一次修改人部门PATH
     */
    private String updateUserOrgPath;
    /**
     * 协议最后一次修改人组织ID
     */
    private Long updateUserCompanyId;
    /**
     * 协议最后一次修改人组织NAME
     */
    private String updateUserCompanyName;
    /**
     * 服务费率
     */
    private String serviceRate;

    /**
     * 协议供应商信息列表
     */
    private List<NsbdAgrAgreementSupplierApiInfoBO> agreementSupplierInfoList;

}
