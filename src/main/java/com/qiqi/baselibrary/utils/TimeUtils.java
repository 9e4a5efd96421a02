/*
 * Tries a fixed list of patterns with SimpleDateFormat and returns the first that parses.
 */
package com.qiqi.baselibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing.
 */
public class TimeUtils {

    /**
     * Parses "yyyy-MM-dd HH:mm:ss", or a plain "yyyy-MM-dd"; null when neither fits.
     */
    public static Date string2Date(String time) {
        if (time == null) return null;
        // The full pattern is tried first because parse ignores trailing text; trying the short
        // pattern first would drop the time part.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                // A new formatter is made on each call because SimpleDateFormat is not
                // thread-safe; the default lenient parsing rolls out-of-range fields over instead
                // of failing.
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
