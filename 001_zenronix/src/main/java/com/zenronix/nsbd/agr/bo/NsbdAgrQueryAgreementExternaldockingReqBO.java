/*
 * Carries one agreement's header fields plus its supplier and attachment lists as a serializable
 * request; Lombok's @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.zenronix.nsbd.agr.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class NsbdAgrQueryAgreementExternaldockingReqBO implements Serializable {
    /**
     * Fixed so serialized instances stay readable after the class is recompiled; changing it makes
     * older streams fail to deserialize.
     */
    private static final long serialVersionUID = -4865398823876043393L;
    private String enAgrCode;//	云协议编码

    private String agrName;//	协议名称

    private Integer agrMode;//	协议模式

    private Integer agrType;//	协议类型

    private Integer agrStatus;//	协议状态

    private Integer agrSrc;//	协议来源

    private Integer tradeMode;//	交易模式

    /**
     * Dates and times here are plain strings, so no format is checked in this class.
     */
    private String effDate;//	开始日期

    private String expDate;//	结束日期

    private String purchaseOrgCode;//	采购组织编码

    private String purchaseOrgName;//	采购组织名称

    /**
     * Both lists start as null, not empty, since no initializer is given.
     */
    private List<NsbdAgrAgreementSupplierInfoExternaldockingBO> agreementSupplierList;

    private Integer agreementVariety;//	协议品类

    private String agrSignTime;//	签订日期

    private String agrOperatorCode;//	协议操作人编码

    private String agrOperatorName;//	协议操作人名称

    private String agrOperatorUsername;//	协议操作人账号

    private String createUserCode;//	创建人编码

    private String createName;//	创建人名称

    private String createUsername;//	创建人账号

    private String createTime;//	创建时间

    private String agrContent;//	协议内容

    private BigDecimal limitPrice;//	金额上限值

    private Integer limitType;//	金额上限类型

    private List<NsbdAgrAgreementFileInfoExternaldockingBO> agreementFileList;//	附件集合
}
