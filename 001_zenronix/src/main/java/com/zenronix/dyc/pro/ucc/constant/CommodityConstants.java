package com.zenronix.dyc.pro.ucc.constant;

/**
 * 商品中心常量
 */
public class CommodityConstants {

    /**
     * 品牌状态。The brand jobs treat DISABLE as the in-use value: enabling checks the effective
     * window for it, and a brand in it cannot be deleted. The codes are those of PublicStatusEnum.
     */
    public static class PublicStatusType {
        /** 0: 停用 */
        public static final Integer ENABLE = 0;
        /** 1: 启用 */
        public static final Integer DISABLE = 1;
    }

    /**
     * 品牌类型，also the operation type of a mall brand update entry.
     */
    public static class PublicBrandType {
        /** 1: 商品品牌; as an operation, 解除关联 */
        public static final Integer BRAND_TYPE_PRODUCT = 1;
        /** 2: 商城品牌; as an operation, 新增关联 */
        public static final Integer MALL_TYPE_PRODUCT = 2;
    }

    /**
     * 属性组类型（系统默认属性组的来源也记为 PROGRP_LEVEL_ONE）
     */
    public static class CommodityPropGrpType {
        /** 基本属性组 */
        public static final Integer PROGRP_LEVEL_ONE = 1;
        /** 销售属性组 */
        public static final Integer PROGRP_LEVEL_TWO = 2;
    }

    /**
     * 库存处理类型
     */
    public static class StockDealType {
        /** 1: 增加单品库存 */
        public static final Integer ADD_SKU_STOCK = 1;
        /** 2: 扣减单品库存 */
        public static final Integer REDUCE_SKU_STOCK = 2;
    }

    /**
     * 库存变动类型
     */
    public static class StockChangeType {
        /** 3: 扣减回退库存 */
        public static final Integer DEDUCTION_ROLLBACK_STOCK = 3;
    }
}
