/*
 * Request that creates an agreement from external data, with fields named after the agreement
 * table. Its id is the temporary-table id that the push response returned, and firmAgreementCode
 * is the unique key. Suppliers and attachments arrive as lists of their own BOs; dates are
 * java.util.Date and the service rate is a BigDecimal.
 */
package com.zenronix.nsbd.ability.arg.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 外部协议创建 Request：协议信息按协议表字段命名，连同供应商和附件
 */
@Data
public class NsbdAgrQueryAgreementInfoExternaldockingReqBO implements Serializable {

    private static final long serialVersionUID = -5541785001960912376L;

    // 临时表主键id（推送接口返回）
    private Long id;
    // 协议来源
    private Integer agreementSource;
    // 厂商协议编号（唯一键）
    private String firmAgreementCode;
    // 协议名称
    private String agreementName;
    // 协议类别
    private String agreementCategory;
    // 协议品种
    private Integer agreementVariety;
    // 采购分组ID
    private Long purchaseOrgId;
    // 采购分组名称
    private String purchaseOrgName;
    // 限价类型
    private String limitPriceType;
    // 限价内容
    private String limitPriceContent;
    // 服务费率
    private BigDecimal serviceRate;
    // 创建人
    private String createUserName;
    // 签订时间
    private Date agrSignTime;
    // 生效时间
    private Date enableTime;
    // 失效时间
    private Date disableTime;
    // 供应商列表
    private List<NsbdAgrAgreementSupplierApiInfoBO> agreementSupplierList;
    // 附件列表
    private List<NsbdAgrAgreementApiFileInfoBO> agreementFileList;
}
