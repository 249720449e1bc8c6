/*
 * Maps the property value type codes, 1 for text and 2 for number, to constants with labels,
 * looked up by code.
 */
package com.zenronix.dyc.pro.ucc.constant;

/**
 * 属性类型：1-文本；2-数字
 */
public enum CommodityProTypeEnum {

    PRO_TYPE_ONE(1, "文本"),
    PRO_TYPE_TWO(2, "数字");

    public final Integer commodityProTagStatus;

    public final String desc;

    CommodityProTypeEnum(Integer commodityProTagStatus, String desc) {
        this.commodityProTagStatus = commodityProTagStatus;
        this.desc = desc;
    }

    /**
     * 按编码取枚举，未知编码返回 null
     */
    public static CommodityProTypeEnum getCommodityProTag(Integer code) {
        // Returns the first constant whose code equals the argument; a null or unknown code gives
        // null.
        for (CommodityProTypeEnum each : values()) {
            if (each.commodityProTagStatus.equals(code)) {
                return each;
            }
        }
        return null;
    }
}
