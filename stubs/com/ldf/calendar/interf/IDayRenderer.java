// Stand-in for SuperCalendar (com.ldf.calendar)'s IDayRenderer, written from this app's calls.
package com.ldf.calendar.interf;

import android.graphics.Canvas;

import com.ldf.calendar.model.Day;

/** Draws one day; the canvas is moved and clipped to the day's cell. */
public interface IDayRenderer {
    void drawDay(Canvas canvas, Day day);

    IDayRenderer copy();
}
