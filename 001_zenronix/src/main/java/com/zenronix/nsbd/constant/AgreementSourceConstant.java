/*
 * Where an agreement came from (platform, external docking or Excel import), each source pairing a
 * stored int with a label; getAgreementSource maps a stored value back by a linear scan over
 * values().
 */
package com.zenronix.nsbd.constant;

/**
 * 协议来源
 */
public enum AgreementSourceConstant {

    PLATFORM(1, "平台创建"),
    EXTERNAL_DOCKING(2, "外部对接"),
    EXCEL_IMPORT(3, "Excel导入");

    /**
     * 来源值
     */
    public final int contractType;
    /**
     * 来源描述
     */
    public final String desc;

    AgreementSourceConstant(int contractType, String desc) {
        this.contractType = contractType;
        this.desc = desc;
    }

    /**
     * 按来源值取来源，未知的值得 null
     */
    public static AgreementSourceConstant getAgreementSource(Integer contractType) {
        for (AgreementSourceConstant source : values()) {
            // The null check runs before the comparison, so a null argument gives null rather than
            // a NullPointerException from unboxing.
            if (contractType != null && source.contractType == contractType) {
                return source;
            }
        }
        return null;
    }
}
