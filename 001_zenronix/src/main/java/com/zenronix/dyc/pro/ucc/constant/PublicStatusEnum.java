/*
 * Maps the on/off status code to a constant: 0 is DISABLE and 1 is ENABLE, each with a label.
 */
package com.zenronix.dyc.pro.ucc.constant;

/**
 * 启停状态：0-停用；1-启用
 */
public enum PublicStatusEnum {

    DISABLE(0, "停用"),
    ENABLE(1, "启用");

    public final Integer publicStatus;

    public final String desc;

    PublicStatusEnum(Integer publicStatus, String desc) {
        this.publicStatus = publicStatus;
        this.desc = desc;
    }

    /**
     * 按编码取枚举，未知编码返回 null
     */
    public static PublicStatusEnum getPublicStatusDesc(Integer code) {
        // Returns null for a null code or any code other than 0 or 1.
        for (PublicStatusEnum each : values()) {
            if (each.publicStatus.equals(code)) {
                return each;
            }
        }
        return null;
    }
}
