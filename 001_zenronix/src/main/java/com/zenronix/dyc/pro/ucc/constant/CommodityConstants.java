package com.zenronix.dyc.pro.ucc.constant;

/**
 * 商品中心常量
 */
public class CommodityConstants {

    /**
     * 属性组类型（系统默认属性组的来源也记为 PROGRP_LEVEL_ONE）
     */
    public static class CommodityPropGrpType {
        /** 基本属性组 */
        public static final Integer PROGRP_LEVEL_ONE = 1;
        /** 销售属性组 */
        public static final Integer PROGRP_LEVEL_TWO = 2;
    }
}
