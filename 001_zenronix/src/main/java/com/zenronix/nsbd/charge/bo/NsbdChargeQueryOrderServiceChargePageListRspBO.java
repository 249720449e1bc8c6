/*
 * Pairs a page of order charge rows with a BigDecimal total kept outside the row list;
 * callSuper=true makes equality cover the page fields too.
 */
package com.zenronix.nsbd.charge.bo;

import com.zenronix.dyc.base.bo.DycBaseCentrePageRspBO;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 订单服务费分页查询返回
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdChargeQueryOrderServiceChargePageListRspBO extends DycBaseCentrePageRspBO<NsbdChargeOrderServiceChargeInfoBO> {

    private static final long serialVersionUID = 3430912423277581930L;

    /**
     * 搜索条件服务费合计
     */
    private BigDecimal totalServiceCharge;
}
