/*
 * Agreement lifecycle statuses 1 to 3, each pairing a stored int with a label; getAgreementStatus
 * maps a stored value back by a linear scan over values().
 */
package com.zenronix.nsbd.constant;

/**
 * 协议状态：待生效、生效中、已过期（对应页签 1001、1002、1003）
 */
public enum AgreementStatusConstant {

    PENDING_EFFECTIVENESS(1, "待生效"),
    IN_EFFECT(2, "生效中"),
    EXPIRED(3, "已过期");

    /**
     * 状态值
     */
    public final int contractType;
    /**
     * 状态描述
     */
    public final String desc;

    AgreementStatusConstant(int contractType, String desc) {
        this.contractType = contractType;
        this.desc = desc;
    }

    /**
     * 按状态值取状态，未知的值得 null
     */
    public static AgreementStatusConstant getAgreementStatus(Integer contractType) {
        for (AgreementStatusConstant status : values()) {
            // The null check runs before the comparison, so a null argument gives null rather than
            // a NullPointerException from unboxing.
            if (contractType != null && status.contractType == contractType) {
                return status;
            }
        }
        return null;
    }
}
