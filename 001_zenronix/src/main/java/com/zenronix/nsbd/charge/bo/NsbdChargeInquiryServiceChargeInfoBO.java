/*
 * Declares no fields of its own; it exposes the ability-layer inquiry charge type under a
 * charge-package name.
 */
package com.zenronix.nsbd.charge.bo;

/**
 * 询价服务费信息(与能力层 NsbdAbilityInquiryServiceChargeBO 字段相同)
 */
public class NsbdChargeInquiryServiceChargeInfoBO extends NsbdAbilityInquiryServiceChargeBO {

    private static final long serialVersionUID = 1330912423123181928L;
}
