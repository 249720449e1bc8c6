/*
 * Maps the four property category codes, 1 to 4, to constants with labels, and looks up a constant
 * by its code.
 */
package com.zenronix.dyc.pro.ucc.constant;

/**
 * 属性类别：1-基本属性；2-销售属性；3-描述属性；4-关键属性
 */
public enum CommodityProTagEnum {

    PRO_TAG_ONE(1, "基本属性"),
    PRO_TAG_TWO(2, "销售属性"),
    PRO_TAG_THREE(3, "描述属性"),
    PRO_TAG_FOUR(4, "关键属性");

    public final Integer commodityProTagStatus;

    public final String desc;

    CommodityProTagEnum(Integer commodityProTagStatus, String desc) {
        this.commodityProTagStatus = commodityProTagStatus;
        this.desc = desc;
    }

    /**
     * 按编码取枚举，未知编码返回 null
     */
    public static CommodityProTagEnum getCommodityProTag(Integer code) {
        // A code outside 1 to 4, such as 0 or 5, matches nothing and returns null; so does a null
        // code.
        for (CommodityProTagEnum each : values()) {
            if (each.commodityProTagStatus.equals(code)) {
                return each;
            }
        }
        return null;
    }
}
