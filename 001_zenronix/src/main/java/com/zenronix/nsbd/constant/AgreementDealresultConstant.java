/*
 * Processing results for the agreement sync temp table, each pairing a stored int with a label;
 * getAgreementDealresult maps a stored value back by a linear scan over values().
 */
package com.zenronix.nsbd.constant;

/**
 * 协议同步临时表的处理结果
 */
public enum AgreementDealresultConstant {

    PENDING(0, "待处理"),
    PROCESSED_SUCCESSFULLY(1, "处理成功"),
    PROCESSING_FAILED(2, "处理失败");

    /**
     * 处理结果值
     */
    public final int contractType;
    /**
     * 处理结果描述
     */
    public final String desc;

    AgreementDealresultConstant(int contractType, String desc) {
        this.contractType = contractType;
        this.desc = desc;
    }

    /**
     * 按处理结果值取处理结果，未知的值得 null
     */
    public static AgreementDealresultConstant getAgreementDealresult(Integer contractType) {
        for (AgreementDealresultConstant dealResult : values()) {
            // The null check runs before the comparison, so a null argument gives null rather than
            // a NullPointerException from unboxing.
            if (contractType != null && dealResult.contractType == contractType) {
                return dealResult;
            }
        }
        return null;
    }
}
