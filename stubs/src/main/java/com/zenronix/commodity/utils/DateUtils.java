package com.zenronix.commodity.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the commodity centre's date helper.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * The date as "yyyy-MM-dd HH:mm:ss".
     */
    public static String dateToStr(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
