// Stand-in for SuperCalendar (com.ldf.calendar)'s Calendar, written from this app's calls.
package com.ldf.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.model.Day;

/**
 * One month as six weeks of seven days, starting on the week's first day. A tap on a day of
 * this month selects it; a tap on a day of the month before or after asks for that month.
 */
public class Calendar extends View {

    private final OnSelectDateListener onSelectDateListener;
    private final CalendarAttr.WeekArrayType weekArrayType;
    private final IDayRenderer dayRenderer;
    private CalendarDate seedDate = new CalendarDate();
    /**
     * Each of the three reused views keeps its own selection here, starting at null, so no day is
     * selected until one is tapped; SuperCalendar keeps one selected date for all pages, starting
     * at today.
     */
    private CalendarDate selectedDate;

    public Calendar(Context context, OnSelectDateListener onSelectDateListener,
                    CalendarAttr.WeekArrayType weekArrayType, IDayRenderer dayRenderer) {
        super(context);
        this.onSelectDateListener = onSelectDateListener;
        this.weekArrayType = weekArrayType;
        this.dayRenderer = dayRenderer;
    }

    public CalendarDate getSeedDate() {
        return seedDate;
    }

    public void showDate(CalendarDate seedDate) {
        this.seedDate = seedDate;
        invalidate();
    }

    /** The date in the cell at row, col; its month may be the one before or after. */
    private CalendarDate dateAt(int row, int col) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(seedDate.getYear(), seedDate.getMonth() - 1, 1);
        int firstDay = weekArrayType == CalendarAttr.WeekArrayType.Monday ? java.util.Calendar.MONDAY : java.util.Calendar.SUNDAY;
        int lead = (c.get(java.util.Calendar.DAY_OF_WEEK) - firstDay + 7) % 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, row * 7 + col - lead);
        return new CalendarDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private int monthOffset(CalendarDate date) {
        int diff = (date.getYear() - seedDate.getYear()) * 12 + date.getMonth() - seedDate.getMonth();
        return Integer.signum(diff);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width * 6 / 7, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / 6f;
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 7; col++) {
                CalendarDate date = dateAt(row, col);
                int offset = monthOffset(date);
                State state = offset < 0 ? State.PAST_MONTH : offset > 0 ? State.NEXT_MONTH
                        : date.equals(selectedDate) ? State.SELECT : State.CURRENT_MONTH;
                canvas.save();
                canvas.clipRect(col * cellW, row * cellH, (col + 1) * cellW, (row + 1) * cellH);
                if (dayRenderer != null) dayRenderer.drawDay(canvas, new Day(date, state));
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any ACTION_UP counts as a tap here, however far the finger moved since the down;
        // SuperCalendar ignores an up that has moved past the touch slop.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int col = Math.min(6, (int) (event.getX() * 7 / getWidth()));
            int row = Math.min(5, (int) (event.getY() * 6 / getHeight()));
            CalendarDate date = dateAt(row, col);
            int offset = monthOffset(date);
            if (offset == 0) {
                selectedDate = date;
                invalidate();
                if (onSelectDateListener != null) onSelectDateListener.onSelectDate(date);
            } else if (onSelectDateListener != null) {
                onSelectDateListener.onSelectOtherMonth(offset);
            }
        }
        return true;
    }
}
