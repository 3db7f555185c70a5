package com.seldelix.new_tool_159.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    private VTBTimeUtils() {
    }

    /**
     * The current time in milliseconds.
     */
    public static long getNowDate() {
        return System.currentTimeMillis();
    }

    /**
     * The current time written as the number yyyyMMddHHmmss, e.g. 20241217093005.
     */
    public static long currentDateParserLong() {
        return Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()));
    }
}
