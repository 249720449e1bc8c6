/*
 * Maps a property's 0/1 searchable flag to a constant with a Chinese label, with a lookup from the
 * stored code.
 */
package com.zenronix.dyc.pro.ucc.constant;

/**
 * 属性是否可被检索：0-否；1-是
 */
public enum CommodityFilterFlagEnum {

    FILTER_FLAG_NO(0, "否"),
    FILTER_FLAG_IS(1, "是");

    public final Integer commodityProTagStatus;

    public final String desc;

    CommodityFilterFlagEnum(Integer commodityProTagStatus, String desc) {
        this.commodityProTagStatus = commodityProTagStatus;
        this.desc = desc;
    }

    /**
     * 按编码取枚举，未知编码返回 null
     */
    public static CommodityFilterFlagEnum getCommodityProTag(Integer code) {
        // Scans the constants in order and calls equals on each constant's code, so a null or
        // unknown code falls through to null instead of throwing.
        for (CommodityFilterFlagEnum each : values()) {
            if (each.commodityProTagStatus.equals(code)) {
                return each;
            }
        }
        return null;
    }
}
