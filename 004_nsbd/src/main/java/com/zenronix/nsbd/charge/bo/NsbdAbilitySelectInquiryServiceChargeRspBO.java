/*
 * Page response whose rows are NsbdAbilityInquiryServiceChargeBO, plus the service charge summed
 * over all records matching the search.
 */
package com.zenronix.nsbd.charge.bo;

import com.zenronix.dyc.base.bo.DycBaseCentrePageRspBO;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 询价服务费分页查询返回
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdAbilitySelectInquiryServiceChargeRspBO extends DycBaseCentrePageRspBO<NsbdAbilityInquiryServiceChargeBO> {

    private static final long serialVersionUID = 3430912423277581928L;

    /**
     * 搜索条件服务费合计
     */
    private BigDecimal totalServiceCharge;
}
