/*
 * Draws one cell of the library calendar. Each refresh reads the cell's date and state, writes the
 * day number and picks its colour, then looks the date up in the library's shared mark map to show
 * or hide the dot. copy builds a fresh cell with the same context and layout, which the calendar
 * uses for its other cells.
 */
package manage.cylmun.com.ui.kaoqin.rili;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ldf.calendar.Utils;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.DayView;

import manage.cylmun.com.R;

/**
 * One day cell of the attendance calendar: the day number, grey outside the shown month and blue
 * when selected, and a dot for the day's mark (TongjiFragment: "1" blue, "0" orange).
 */
public class CustomDayView extends DayView {

    private final TextView dateTv;
    private final View markView;

    public CustomDayView(Context context, int layoutResource) {
        super(context, layoutResource);
        dateTv = findViewById(R.id.custom_day_date);
        markView = findViewById(R.id.custom_day_mark);
    }

    @Override
    public void refreshContent() {
        CalendarDate date = day.getDate();
        State state = day.getState();
        dateTv.setText(String.valueOf(date.getDay()));
        // SELECT counts as in-month, so a selected day keeps its dot.
        boolean inMonth = state == State.CURRENT_MONTH || state == State.SELECT;
        if (state == State.SELECT) {
            dateTv.setTextColor(Color.parseColor("#3D6DFF"));
        } else {
            dateTv.setTextColor(Color.parseColor(inMonth ? "#333333" : "#999999"));
        }
        // Marks are keyed by date.toString(), so they must be stored under that same string; a
        // missing key gives null and hides the dot.
        String mark = Utils.loadMarkData().get(date.toString());
        if (inMonth && mark != null) {
            markView.setVisibility(View.VISIBLE);
            // Any mark other than "1" gets the orange colour, not only "0".
            markView.setBackgroundColor(Color.parseColor("1".equals(mark) ? "#3D6DFF" : "#F4BF50"));
        } else {
            // INVISIBLE rather than GONE keeps the dot's space, so day numbers stay aligned across
            // cells.
            markView.setVisibility(View.INVISIBLE);
        }
        super.refreshContent();
    }

    @Override
    public IDayRenderer copy() {
        return new CustomDayView(context, layoutResource);
    }
}
