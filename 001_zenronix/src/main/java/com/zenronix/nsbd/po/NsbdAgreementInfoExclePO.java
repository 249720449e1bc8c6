/*
 * One row of an agreement import sheet, kept in the sheet's raw form. Dates and the service rate
 * arrive as text and must be parsed before they fit NsbdAgreementInfoPO, whose matching fields are
 * Date and BigDecimal. Field names also differ from that table (agrName against agreementName), so
 * the two do not line up for a copy by matching names. Attachments pair by position: names "a,b"
 * with URLs "u1,u2" mean a goes with u1 and b with u2.
 */
package com.zenronix.nsbd.po;

import java.io.Serializable;

import lombok.Data;

/**
 * 协议导入Excel的一行：协议信息、一个供应商及附件（多个附件以逗号分隔）；同一协议的多行按协议名称归并
 */
@Data
public class NsbdAgreementInfoExclePO implements Serializable {

    private static final long serialVersionUID = 7719283206457018823L;

    /**
     * 协议来源
     */
    private Integer agrSrc;
    /**
     * 云协议编码
     */
    private String enAgrCode;
    /**
     * 协议名称
     */
    private String agrName;
    /**
     * 协议类型
     */
    private Integer agrType;
    /**
     * 采购组织编码
     */
    private String purchaseOrgCode;
    /**
     * 采购组织名称
     */
    private String purchaseOrgName;
    /**
     * 协议内容
     */
    private String agrContent;
    /**
     * 限价类型
     */
    private Integer limitType;
    /**
     * 限价内容（金额上限值）
     */
    private String limitAgrContent;
    /**
     * 创建人编码
     */
    private String createUserCode;
    /**
     * 创建人名称
     */
    private String createName;
    /**
     * 签订日期（yyyy-MM-dd HH:mm:ss）
     */
    private String agrSignTime;
    /**
     * 开始日期（yyyy-MM-dd HH:mm:ss）
     */
    private String effDate;
    /**
     * 结束日期（yyyy-MM-dd HH:mm:ss）
     */
    private String expDate;
    /**
     * 协议状态
     */
    private Integer agrStatus;
    /**
     * 服务费率
     */
    private String serviceRate;
    /**
     * 供应商编码
     */
    private String supplierCode;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 供应商联系人
     */
    private String supplierContact;
    /**
     * 供应商联系电话
     */
    private String supplierPhone;
    /**
     * 供应商统一社会信用代码
     */
    private String supplierCreditCode;
    /**
     * 附件名称（逗号分隔）
     */
    private String accessoryName;
    /**
     * 附件地址（逗号分隔，与名称一一对应）
     */
    private String accessoryUrl;
}
