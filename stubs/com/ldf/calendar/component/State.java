// Stand-in for SuperCalendar (com.ldf.calendar)'s State, written from this app's calls.
package com.ldf.calendar.component;

/** Where a day cell stands relative to the shown month and the selection. */
public enum State {
    CURRENT_MONTH, PAST_MONTH, NEXT_MONTH, SELECT
}
