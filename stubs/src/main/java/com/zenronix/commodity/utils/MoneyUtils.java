package com.zenronix.commodity.utils;

import java.math.BigDecimal;

/**
 * Stand-in for the commodity centre's money helper: prices are kept in hao (1/10000 yuan).
 */
public final class MoneyUtils {

    private MoneyUtils() {
    }

    /**
     * Hao to yuan, e.g. 1234500 to 123.4500; null stays null.
     */
    public static BigDecimal haoToYuan(Long hao) {
        return hao == null ? null : BigDecimal.valueOf(hao).movePointLeft(4);
    }
}
