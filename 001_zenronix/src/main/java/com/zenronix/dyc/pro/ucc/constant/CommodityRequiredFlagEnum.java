/*
 * A shared yes/no enum, 0 for no and 1 for yes, used for flags such as required or multi-select,
 * with lookup by code.
 */
package com.zenronix.dyc.pro.ucc.constant;

/**
 * 是否标志（是否必填、是否多选、是否显示、电商同步）：0-否；1-是
 */
public enum CommodityRequiredFlagEnum {

    NO(0, "否"),
    IS(1, "是");

    public final Integer publicStatus;

    public final String desc;

    CommodityRequiredFlagEnum(Integer publicStatus, String desc) {
        this.publicStatus = publicStatus;
        this.desc = desc;
    }

    /**
     * 按编码取枚举，未知编码返回 null
     */
    public static CommodityRequiredFlagEnum getPublicStatusDesc(Integer code) {
        // Unknown codes such as 2, and null, return null.
        for (CommodityRequiredFlagEnum each : values()) {
            if (each.publicStatus.equals(code)) {
                return each;
            }
        }
        return null;
    }
}
