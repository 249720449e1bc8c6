/*
 * Maps the three input-method codes, 0 to 2, to constants with labels. getCommodityProTag turns a
 * stored code back into its constant.
 */
package com.zenronix.dyc.pro.ucc.constant;

/**
 * 输入方式：0-手工输入；1-选择输入；2-多行文本输入
 */
public enum CommodityInputTypeEnum {

    INPUT_TYPE_ENUM_ZERO(0, "手工输入"),
    INPUT_TYPE_ENUM_ONE(1, "选择输入"),
    INPUT_TYPE_ENUM_TWO(2, "多行文本输入");

    public final Integer commodityProTagStatus;

    public final String desc;

    CommodityInputTypeEnum(Integer commodityProTagStatus, String desc) {
        this.commodityProTagStatus = commodityProTagStatus;
        this.desc = desc;
    }

    /**
     * 按编码取枚举，未知编码返回 null
     */
    public static CommodityInputTypeEnum getCommodityProTag(Integer code) {
        // Scans all constants in declaration order. A code such as 5, or null, matches none and
        // yields null.
        for (CommodityInputTypeEnum each : values()) {
            if (each.commodityProTagStatus.equals(code)) {
                return each;
            }
        }
        return null;
    }
}
