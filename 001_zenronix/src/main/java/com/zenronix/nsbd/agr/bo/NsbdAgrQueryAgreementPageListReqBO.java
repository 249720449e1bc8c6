/*
 * Filters for the paged agreement query, layered on the shared SaaS paging request: a status tab,
 * code and name filters, creator, purchaser and supplier filters, bounds for the enable, disable
 * and signing times, and a sort flag. The enable and disable bounds are Strings while the signing
 * bounds are Dates, so callers supply them in different forms. Every filter is a nullable field,
 * and this class validates none of them. Because callSuper=true, equals and hashCode also compare
 * the inherited paging fields.
 */
package com.zenronix.nsbd.agr.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 协议分页查询 Request
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdAgrQueryAgreementPageListReqBO extends DycBaseSaasPageReqBO {

    private static final long serialVersionUID = -2106415375683924317L;

    /**
     * 协议类型tab（1001 待生效，1002 生效中，1003 已过期）
     */
    private String tabId;
    /**
     * 协议编号
     */
    private String agreementCode;
    /**
     * 厂商协议编号集合
     */
    private List<String> agreementCodes;
    /**
     * 厂商协议编号
     */
    private String firmAgreementCode;
    /**
     * 协议名称
     */
    private String agreementName;
    /**
     * 协议状态
     */
    private Integer agreementStatus;
    /**
     * 创建人名称
     */
    private String createUserName;
    /**
     * 采购方名称
     */
    private String purchaseOrgName;
    /**
     * 协议类别
     */
    private String agreementCategory;
    /**
     * 协议品种
     */
    private Integer agreementVariety;
    /**
     * 生效时间起
     */
    private String enableStartTime;
    /**
     * 生效时间止
     */
    private String enableEndTime;
    /**
     * 失效时间起
     */
    private String disableStartTime;
    /**
     * 失效时间止
     */
    private String disableEndTime;
    /**
     * 起始签约日期
     */
    private Date beginAgrSignTime;
    /**
     * 截止签约日期
     */
    private Date endAgrSignTime;
    /**
     * 排序：1 按签约日期倒序，其他按签约日期正序
     */
    private Integer sort;
    /**
     * 供应商ID
     */
    private Long supplierId;
}
