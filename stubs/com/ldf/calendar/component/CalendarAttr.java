// Stand-in for SuperCalendar (com.ldf.calendar)'s CalendarAttr, written from this app's calls.
package com.ldf.calendar.component;

public class CalendarAttr {
    public enum CalendarType { WEEK, MONTH }

    public enum WeekArrayType { Sunday, Monday }
}
