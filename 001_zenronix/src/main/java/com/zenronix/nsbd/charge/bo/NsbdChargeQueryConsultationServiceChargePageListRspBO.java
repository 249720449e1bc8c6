/*
 * Pairs a page of consultation charge rows with a BigDecimal total kept outside the row list;
 * callSuper=true makes equality cover the page fields too.
 */
package com.zenronix.nsbd.charge.bo;

import com.zenronix.dyc.base.bo.DycBaseCentrePageRspBO;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 协议(咨询)服务费分页查询返回
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdChargeQueryConsultationServiceChargePageListRspBO extends DycBaseCentrePageRspBO<NsbdChargeConsultationServiceChargeInfoBO> {

    private static final long serialVersionUID = 3430912423277581931L;

    /**
     * 搜索条件服务费合计
     */
    private BigDecimal totalServiceCharge;
}
