/*
 * Maps the source code of a property, value or group, 0 to 2, to a constant with a label, with a
 * reverse lookup by code.
 */
package com.zenronix.dyc.pro.ucc.constant;

/**
 * 来源（属性、属性值、属性组）：0-自建；1-平台；2-供应商
 */
public enum PublicSourceEnum {

    SELF_BUILT(0, "自建"),
    PLATFORM(1, "平台"),
    SUPPLIER(2, "供应商");

    public final Integer publicStatus;

    public final String desc;

    PublicSourceEnum(Integer publicStatus, String desc) {
        this.publicStatus = publicStatus;
        this.desc = desc;
    }

    /**
     * 按编码取枚举，未知编码返回 null
     */
    public static PublicSourceEnum getPublicStatusDesc(Integer code) {
        // Any code outside 0 to 2, or null, returns null.
        for (PublicSourceEnum each : values()) {
            if (each.publicStatus.equals(code)) {
                return each;
            }
        }
        return null;
    }
}
