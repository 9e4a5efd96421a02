// Stand-in for SuperCalendar (com.ldf.calendar)'s Day, written from this app's calls.
package com.ldf.calendar.model;

import com.ldf.calendar.component.State;

/** One cell of a month grid, handed to the day renderer. */
public class Day {

    private final CalendarDate date;
    private final State state;

    public Day(CalendarDate date, State state) {
        this.date = date;
        this.state = state;
    }

    public CalendarDate getDate() {
        return date;
    }

    public State getState() {
        return state;
    }
}
