/*
 * Holds the full details of one purchase plan as a response object, extending the platform's SaaS
 * response base so it carries whatever status fields that base defines. Each coded value
 * (category, type, mode, capital source, organizational way, tag, status and agreement purchase
 * type) is marked with DictField, giving the UCC business center and a parent dictionary code, and
 * sits beside a same-named String ending in Str for its readable label. The budget amount is kept
 * as text and the plan period as two java.util.Date values.
 */
package com.zenronix.nsbd.plan.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import com.zenronix.dyc.base.core.dictionary.annotation.DictField;
import lombok.Data;

import java.util.Date;

/**
 * Lombok generates getters, setters, toString, equals and hashCode for the fields declared here.
 * By Lombok's default, equals and hashCode compare only these fields and not those inherited from
 * DycBaseSaasRspBO, so two responses with the same plan data but different base values count as
 * equal.
 */
@Data
public class NsbdPlanQueryPurchasePlanDetailsRspBO extends DycBaseSaasRspBO {

    /**
     * Fixes the serialization version, so adding or removing fields keeps this value and old
     * serialized data stays readable. Changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4836091976499963266L;

    /**
     * 采购计划Id
     */
    private Long purchasePlanId;

    /**
     * 计划编码
     */
    private String projectCode;

    /**
     * 计划名称
     */
    private String projectName;

    /**
     * 计划类别
     */
    @DictField(busiCenter = "UCC", pCode = "PURCHASE_PLAN_PROJECT_TYPE")
    private String projectCategory;

    /**
     * 计划类别字符串
     */
    private String projectCategoryStr;

    /**
     * 计划类型
     */
    @DictField(busiCenter = "UCC", pCode = "PURCHASE_PLAN_TYPE")
    private String purchasePlanType;

    /**
     * 计划类型字符串
     */
    private String purchasePlanTypeStr;

    /**
     * 计划年度
     */
    private String purchasePlanYear;

    /**
     * 采购方式
     */
    @DictField(busiCenter = "UCC", pCode = "PURCHASE_PLAN_MODE")
    private String purchaseMode;

    /**
     * 采购方式
     */
    private String purchaseModeStr;

    /**
     * 预算金额
     */
    private String budgetAmount;

    /**
     * 采购单位
     */
    private Long purchaseCompanyId;

    /**
     * 采购单位名称
     */
    private String purchaseCompanyName;

    /**
     * 采购单位组织id
     */
    private Long purchaseOrgId;

    /**
     * 采购单位组织名称
     */
    private String purchaseOrgName;

    /**
     * 资金来源
     */
    @DictField(busiCenter = "UCC", pCode = "PURCHASE_PLAN_FOUND_SOURCE")
    private String capitalSource;

    /**
     * 资金来源字符串
     */
    private String capitalSourceStr;

    /**
     * 采购组织形式
     */
    @DictField(busiCenter = "UCC", pCode = "PURCHASE_PLAN_PURCHASE_WAY")
    private String purchaseWay;

    /**
     * 采购组织形式
     */
    private String purchaseWayStr;

    /**
     * 标识
     */
    @DictField(busiCenter = "UCC", pCode = "PURCHASE_PLAN_TAG")
    private String purchaseOrganizationalForm;

    /**
     * 标识
     */
    private String purchaseOrganizationalFormStr;

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * 填报人单位Id
     */
    private Long filloutCompanyId;

    /**
     * 填报人单位名称
     */
    private String filloutCompanyName;

    /**
     * 填报人Id
     */
    private Long filloutUserId;

    /**
     * 填报人名称
     */
    private String filloutUserName;

    /**
     * 填报部门Id
     */
    private Long filloutOrgId;

    /**
     * 填报部门名称
     */
    private String filloutOrgName;

    /**
     * 联系电话
     */
    private String contactPhone;

    /**
     * 计划状态
     */
    @DictField(busiCenter = "UCC", pCode = "PURCHASE_PLAN_STATUS")
    private Integer status;

    /**
     * 计划状态名称
     */
    private String statusStr;

    /**
     * 采购内容
     */
    private String purchaseContent;

    /**
     * 采购组织形式原因
     */
    private String purchaseWayReason;

    /**
     * 采购必要性分析
     */
    private String purchaseNecessityAnalyze;

    /**
     * 其他说明
     */
    private String otherDescription;

    /**
     * 正式协议集合
     */
    private String relAgrCodeList;

    /**
     * 采用何种协议方式采购
     */
    @DictField(busiCenter = "UCC", pCode = "PURCHASE_PLAN_AGR_PURCHASE_TYPE")
    private Integer agrPurchaseType;

    /**
     * 采用何种协议方式采购名称
     */
    private String agrPurchaseTypeStr;

}
