/*
 * Holds one purchase plan's data as a serializable bean whose getters, setters, equals, hashCode
 * and toString come from Lombok's @Data. Coded values such as project category, plan type,
 * purchase mode, capital source, purchase way, organizational form, status and agreement purchase
 * type carry @DictField, naming a dictionary code under the UCC business center. Beside each coded
 * field sits a String field whose name ends in Str and which is meant for that code's description.
 * The bean also keeps the project identity, budget amount as text, purchasing and filling-out
 * units, the purchase time window and a linked inquiry id.
 */
package com.zenronix.nsbd.plan.bo;

import com.zenronix.dyc.base.core.dictionary.annotation.DictField;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 采购计划实体类
 */
@Data
public class NsbdPlanPurchasePlanInfoBO implements Serializable {
    /**
     * Java serialization compares this fixed value when reading a stored or transmitted instance,
     * so editing fields keeps older serialized forms readable, while changing the number makes
     * them fail with InvalidClassException.
     */
    private static final long serialVersionUID = -747992877801482599L;

    /**
     * 采购计划主键Id
     */
    private Long purchasePlanId;

    /**
     * 项目编码
     */
    private String projectCode;

    /**
     * 项目名称
     */
    private String projectName;
    /**
     * 项目建设性质
     */

    @DictField(pCode = "PURCHASE_PLAN_PROJECT_TYPE", busiCenter = "UCC")
    private String projectCategory;
    /**
     * 项目建设性质说明
     */
    private String projectCategoryStr;

    /**
     * 采购计划年份
     */
    private String purchasePlanYear;

    /**
     * 采购计划类型
     */
    @DictField(pCode = "PURCHASE_PLAN_TYPE", busiCenter = "UCC")
    private String purchasePlanType;

    /**
     * 采购计划类型说明
     */
    private String purchasePlanTypeStr;

    /**
     * 采购方式枚举
     */
    @DictField(pCode = "PURCHASE_PLAN_MODE", busiCenter = "UCC")
    private String purchaseMode;
    /**
     * 采购方式枚举说明
     */
    private String purchaseModeStr;

    /**
     * 预算金额
     */
    private String budgetAmount;

    /**
     * 采购单位名称
     */
    private String purchaseCompanyName;
    /**
     * 采购单位ID
     */
    private Long purchaseCompanyId;

    /**
     * 采购单位-执行部门
     */
    private String purchaseOrgName;

    /**
     * 资金来源
     */
    @DictField(pCode = "PURCHASE_PLAN_FOUND_SOURCE", busiCenter = "UCC")
    private String capitalSource;

    /**
     * 资金来源
     */
    private String capitalSourceStr;

    /**
     * 采购方式
     */
    @DictField(pCode = "PURCHASE_PLAN_PURCHASE_WAY", busiCenter = "UCC")
    private String purchaseWay;


    /**
     * 采购方式
     */
    private String purchaseWayStr;

    /**
     * 采购组织形式
     */
    @DictField(pCode = "PURCHASE_PLAN_TAG", busiCenter = "UCC")
    private String purchaseOrganizationalForm;

    /**
     * 采购组织形式
     */
    private String purchaseOrganizationalFormStr;

    /**
     * 采购时间  开始时间
     */
    private Date startTime;

    /**
     * 采购时间  截止时间
     */
    private Date endTime;

    /**
     * 制单单位
     */
    private String filloutCompanyName;

    /**
     * 制单部门
     */
    private String filloutOrgName;

    /**
     * 制单人
     */
    private String filloutUserName;

    /**
     * 联系电话
     */
    private String contactPhone;

    /**
     * 状态 枚举值
     */
    @DictField(pCode = "PURCHASE_PLAN_STATUS", busiCenter = "UCC")
    private Integer status;

    /**
     * 状态 枚举对应说明
     */
    private String statusStr;

    /**
     * 当前采购计划关联的协议code
     */
    private String relAgrCodeList;

    /**
     * 采购方式
     */
    @DictField(pCode = "PURCHASE_PLAN_AGR_PURCHASE_TYPE", busiCenter = "UCC")
    private Integer agrPurchaseType;

    /**
     * 采购方式说明
     */
    private String agrPurchaseTypeStr;
    
    
    /**
     * 寻源Id
     */
    private Long inquiryId;

}
