/*
 * Formats dates with SimpleDateFormat in the default locale, creating a new formatter on every
 * call, and adds whole days to "yyyy-MM-dd" dates through Calendar.
 */
package manage.cylmun.com.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and day arithmetic on "yyyy-MM-dd" strings.
 */
public class DateUtil {

    public static String getDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * The current time in the given pattern, e.g. "ss" gives the seconds.
     */
    public static String getStringDate(String pattern) {
        return getDate(new Date(), pattern);
    }

    /**
     * The date the given number of days after date ("yyyy-MM-dd"), e.g. "2023-01-30" and "3" give
     * "2023-02-02"; the date itself when either value cannot be read.
     */
    public static String getNextDay(String date, String days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            // Calendar carries over into month and year, and a negative count goes back in time;
            // for example, "-1" on the first of March gives the last day of February. Spaces
            // around the number are trimmed.
            calendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(days.trim()));
            return format.format(calendar.getTime());
        } catch (ParseException | NumberFormatException e) {
            return date;
        }
    }
}
