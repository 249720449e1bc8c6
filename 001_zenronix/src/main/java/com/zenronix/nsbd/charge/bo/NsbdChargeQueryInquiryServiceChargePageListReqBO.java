/*
 * Inherits every filter from the ability-layer request and declares only its own serial version.
 */
package com.zenronix.nsbd.charge.bo;

/**
 * 询价服务费分页查询(与能力层 NsbdAbilitySelectInquiryServiceChargeReqBO 字段相同)
 */
public class NsbdChargeQueryInquiryServiceChargePageListReqBO extends NsbdAbilitySelectInquiryServiceChargeReqBO {

    private static final long serialVersionUID = 2240912423277581929L;
}
