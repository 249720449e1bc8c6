/*
 * Filter set for the paged purchase plan query, adding text, status and start/execution date-range
 * conditions to the paging fields inherited from the shared page request base. With callSuper =
 * false, Lombok's equals and hashCode ignore those inherited paging fields, so two requests for
 * different pages with the same filters compare equal.
 */
package com.zenronix.nsbd.plan.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 查询采购计划分页列表请求参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class NsbdPlanQueryPurchasePlanPageListReqBO extends DycBaseSaasPageReqBO {

    /**
     * Fixed serialization version; keeping it when fields are added lets serialized forms stay
     * readable across the change.
     */
    private static final long serialVersionUID = 7407886613208813754L;
    /**计划编号*/
    private String projectCode;
    /**计划名称*/
    private String projectName;
    /**采购方式*/
    private String purchaseWay;
    /**计划类型*/
    private String purchasePlanType;
    /**计划年份*/
    private String purchasePlanYear;
    /**审批状态*/
    private Integer status;
    /**采购方式*/
    private String purchaseMode;
    /**项目类别*/
    private String projectCategory;
    /**采购单位组织形式*/
    private String purchaseOrganizationalForm;
    /**资金来源*/
    private String capitalSource;
    /**填报单位*/
    private String filloutCompanyName;
    /**填报人*/
    private String filloutUserName;
    /**启动时间开始时间*/
    private Date startTimeStart;
    /**启动时间结束时间*/
    private Date startTimeEnd;
    /**执行时间开始时间*/
    private Date endTimeStart;
    /**执行时间结束时间*/
    private Date endTimeEnd;
    /**集市采购类型*/
    private Integer agrPurchaseType;

}
