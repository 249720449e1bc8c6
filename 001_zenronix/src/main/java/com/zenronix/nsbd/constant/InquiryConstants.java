package com.zenronix.nsbd.constant;

/**
 * 询价及协议用到的常量
 */
public class InquiryConstants {

    /**
     * 协议品种
     */
    public static final class AgreementVariety {
        /**
         * 物资类
         */
        public static final Integer AGREEMENT_VARIETY_MATERIAL = 1;
        /**
         * 工程类
         */
        public static final Integer AGREEMENT_VARIETY_ENGINEERING = 2;
        /**
         * 服务类
         */
        public static final Integer AGREEMENT_VARIETY_SERVICE = 3;
    }
}
