/*
 * Inherits every filter from the ability-layer request and declares only its own serial version.
 */
package com.zenronix.nsbd.charge.bo;

/**
 * 订单服务费分页查询(与能力层 NsbdAbilitySelectOrderServiceChargeReqBO 字段相同)
 */
public class NsbdChargeQueryOrderServiceChargePageListReqBO extends NsbdAbilitySelectOrderServiceChargeReqBO {

    private static final long serialVersionUID = 2240912423277581930L;
}
