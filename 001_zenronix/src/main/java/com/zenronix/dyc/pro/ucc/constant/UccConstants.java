package com.zenronix.dyc.pro.ucc.constant;

/**
 * ucc 常量
 */
public class UccConstants {

    /**
     * 业务日志标识
     */
    public static final class LogFlag {

        /**
         * 失败
         */
        public static final Integer FAIL = 1;
    }

    /**
     * 服务费业务类型
     */
    public static final class ServiceFeeType {

        /**
         * 询价服务费
         */
        public static final Integer INQUIRY_SERVICE_FEE = 1;

        /**
         * 订单服务费
         */
        public static final Integer ORDER_SERVICE_FEE = 2;

        /**
         * 协议(咨询)服务费
         */
        public static final Integer CONSULTATION_SERVICE_FEE = 3;
    }
}
