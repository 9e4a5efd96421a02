// Stand-in for SuperCalendar (com.ldf.calendar)'s Utils, written from this app's calls.
package com.ldf.calendar;

import java.util.HashMap;

public class Utils {

    private static HashMap<String, String> markData = new HashMap<>();

    /** The marks the calendar adapter was last given, by "year-month-day" (no leading zeros). */
    public static HashMap<String, String> loadMarkData() {
        return markData;
    }

    public static void setMarkData(HashMap<String, String> data) {
        markData = data;
    }
}
