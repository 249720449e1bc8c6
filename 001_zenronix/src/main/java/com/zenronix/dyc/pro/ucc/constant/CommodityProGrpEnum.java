/*
 * Maps the property group type codes, 1 for basic and 2 for sales, to constants with labels, with
 * a reverse lookup by code.
 */
package com.zenronix.dyc.pro.ucc.constant;

/**
 * 属性组类型：1-基本属性组；2-销售属性组
 */
public enum CommodityProGrpEnum {

    PROGRP_LEVEL_ONE(1, "基本属性组"),
    PROGRP_LEVEL_TWO(2, "销售属性组");

    public final Integer commodityProGrpStatus;

    public final String desc;

    CommodityProGrpEnum(Integer commodityProGrpStatus, String desc) {
        this.commodityProGrpStatus = commodityProGrpStatus;
        this.desc = desc;
    }

    /**
     * 按编码取枚举，未知编码返回 null
     */
    public static CommodityProGrpEnum getCommodityProGrp(Integer code) {
        // equals is called on the constant's code, never on the argument, so a null argument
        // returns null rather than throwing.
        for (CommodityProGrpEnum each : values()) {
            if (each.commodityProGrpStatus.equals(code)) {
                return each;
            }
        }
        return null;
    }
}
