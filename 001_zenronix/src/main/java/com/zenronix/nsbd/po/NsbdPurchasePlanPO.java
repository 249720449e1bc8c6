/*
 * Maps one purchase plan in nsbd_purchase_plan. It holds the project, plan type and year, purchase
 * mode, the buying unit and its organization, and who filled the plan in, plus status, free-text
 * justifications and the inquiryId of the linked sourcing. budgetAmount is a String rather than a
 * number, so sums or comparisons need explicit parsing, and the caller must handle a blank or
 * non-numeric value. relAgrCodeList keeps related agreement codes together in one String column.
 * purchaseCompanyOrgTreePath stores the unit's place in the organization tree as text.
 * purchasePlanId is IdType.INPUT and set by the caller.
 */
package com.zenronix.nsbd.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 采购计划表
 */
@Data
@TableName("nsbd_purchase_plan")
public class NsbdPurchasePlanPO implements Serializable {

    /**
     * Explicit version, so serialized plans stay readable while the field set is unchanged.
     */
    private static final long serialVersionUID = -2874106573260591187L;

    /**
     * 采购计划Id
     */
    @TableId(type = IdType.INPUT)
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
     * 项目类别
     */
    private String projectCategory;

    /**
     * 计划类型
     */
    private String purchasePlanType;

    /**
     * 计划年度
     */
    private String purchasePlanYear;

    /**
     * 采购方式
     */
    private String purchaseMode;

    /**
     * 预算金额
     */
    private String budgetAmount;

    /**
     * 采购单位Id
     */
    private Long purchaseCompanyId;

    /**
     * 采购单位名称
     */
    private String purchaseCompanyName;

    /**
     * 采购单位组织Id
     */
    private Long purchaseOrgId;

    /**
     * 采购单位组织名称
     */
    private String purchaseOrgName;

    /**
     * 采购单位组织树路径
     */
    private String purchaseCompanyOrgTreePath;

    /**
     * 资金来源
     */
    private String capitalSource;

    /**
     * 采购组织形式
     */
    private String purchaseWay;

    /**
     * 标识
     */
    private String purchaseOrganizationalForm;

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * 填报单位Id
     */
    private Long filloutCompanyId;

    /**
     * 填报单位名称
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
    private Integer status;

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
     * 关联的协议编码
     */
    private String relAgrCodeList;

    /**
     * 采用何种协议方式采购
     */
    private Integer agrPurchaseType;

    /**
     * 寻源Id
     */
    private Long inquiryId;
}
