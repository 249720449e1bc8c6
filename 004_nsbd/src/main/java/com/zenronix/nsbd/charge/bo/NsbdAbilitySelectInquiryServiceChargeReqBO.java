/*
 * Page request for inquiry service charges, adding filters on a range of inquiry finish times and
 * on inquiry number and name to the base page fields.
 */
package com.zenronix.nsbd.charge.bo;

import com.zenronix.dyc.base.bo.DycBaseCentrePageReqBO;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 询价服务费分页查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdAbilitySelectInquiryServiceChargeReqBO extends DycBaseCentrePageReqBO {

    private static final long serialVersionUID = 2240912423277581928L;

    /**
     * 询价完成开始时间
     */
    private Date inquiryFinishStartTime;

    /**
     * 询价完成结束时间
     */
    private Date inquiryFinishEndTime;

    /**
     * 询价项目编号
     */
    private String inquiryNo;

    /**
     * 询价项目名称
     */
    private String inquiryName;
}
