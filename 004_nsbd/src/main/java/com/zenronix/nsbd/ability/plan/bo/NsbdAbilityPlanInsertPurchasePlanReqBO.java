/*
 * Serializable Lombok request for one purchase plan synced from outside, keyed by its
 * temporary-table id tempId and by project code. planStatus, the external status, decides whether
 * the plan is added or cancelled. It carries the project, plan type and year, purchase mode and
 * capital source, the purchasing company and organisation with its tree path, the filling company,
 * user and department, and free-text reasons and notes. budgetAmount and relAgrCodeList are held
 * as single Strings, and agrPurchaseType selects how agreements are used for the purchase.
 */
package com.zenronix.nsbd.ability.plan.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 采购计划新增ReqBO：同步来的一条计划，按对外状态新增或取消
 */
@Data
public class NsbdAbilityPlanInsertPurchasePlanReqBO implements Serializable {

	private static final long serialVersionUID = 6219530715846170390L;

	/**
	 * 临时表主键
	 */
	private Long tempId;

	/**
	 * 对外状态：新增或取消计划
	 */
	private Integer planStatus;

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
}
