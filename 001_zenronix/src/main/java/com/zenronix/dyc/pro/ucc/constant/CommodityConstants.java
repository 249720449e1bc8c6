package com.zenronix.dyc.pro.ucc.constant;

/**
 * 商品中心常量
 */
public class CommodityConstants {

    /**
     * 库存处理类型
     */
    public static final class StockDealType {

        /**
         * 增加单品库存
         */
        public static final Integer ADD_SKU_STOCK = 1;

        /**
         * 扣减单品库存
         */
        public static final Integer REDUCE_SKU_STOCK = 2;
    }

    /**
     * 库存变动类型
     */
    public static final class StockChangeType {

        /**
         * 扣减回退库存
         */
        public static final Integer DEDUCTION_ROLLBACK_STOCK = 3;
    }
}
