/*
 * Declares no fields of its own; it exposes the ability-layer order charge type under a
 * charge-package name.
 */
package com.zenronix.nsbd.charge.bo;

/**
 * 订单服务费信息(与能力层 NsbdAbilityOrderServiceChargeBO 字段相同)
 */
public class NsbdChargeOrderServiceChargeInfoBO extends NsbdAbilityOrderServiceChargeBO {

    private static final long serialVersionUID = 4172839465019283747L;
}
