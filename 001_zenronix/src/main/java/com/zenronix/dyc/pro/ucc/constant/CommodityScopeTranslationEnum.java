/*
 * Maps the property scope codes, 0 to 2, to constants with labels, and maps a code back to its
 * constant.
 */
package com.zenronix.dyc.pro.ucc.constant;

/**
 * 属性作用域：0-通用属性；1-临时属性；2-正式属性
 */
public enum CommodityScopeTranslationEnum {

    LEVEL_ZERO(0, "通用属性"),
    LEVEL_ONE(1, "临时属性"),
    LEVEL_TWO(2, "正式属性");

    public final Integer publicStatus;

    public final String desc;

    CommodityScopeTranslationEnum(Integer publicStatus, String desc) {
        this.publicStatus = publicStatus;
        this.desc = desc;
    }

    /**
     * 按编码取枚举，未知编码返回 null
     */
    public static CommodityScopeTranslationEnum getPublicStatusDesc(Integer code) {
        // The code is compared using equals on each constant, so a null code yields null without
        // an exception.
        for (CommodityScopeTranslationEnum each : values()) {
            if (each.publicStatus.equals(code)) {
                return each;
            }
        }
        return null;
    }
}
