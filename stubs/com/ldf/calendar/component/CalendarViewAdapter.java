// Stand-in for SuperCalendar (com.ldf.calendar)'s CalendarViewAdapter, written from this app's calls.
package com.ldf.calendar.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ldf.calendar.Utils;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Months for a MonthPager from three reused Calendar views: page p shows the month
 * p - CURRENT_DAY_INDEX months from now, in view p % 3.
 */
public class CalendarViewAdapter extends PagerAdapter {

    public interface OnCalendarTypeChanged {
        void onCalendarTypeChanged(CalendarAttr.CalendarType type);
    }

    private final ArrayList<Calendar> calendars = new ArrayList<>();
    private final CalendarDate today = new CalendarDate();
    private OnCalendarTypeChanged onCalendarTypeChangedListener;

    public CalendarViewAdapter(Context context, OnSelectDateListener onSelectDateListener,
                               CalendarAttr.CalendarType calendarType, CalendarAttr.WeekArrayType weekArrayType,
                               IDayRenderer dayView) {
        // calendarType is ignored here, so every page shows a whole month; SuperCalendar starts in
        // a one-week view when it is given WEEK.
        for (int i = 0; i < 3; i++) {
            calendars.add(new Calendar(context, onSelectDateListener, weekArrayType, i == 0 ? dayView : dayView.copy()));
        }
    }

    public ArrayList<Calendar> getPagers() {
        return calendars;
    }

    /** Marks by date ("year-month-day", no leading zeros); the day renderer gets them. */
    public void setMarkData(HashMap<String, String> markData) {
        Utils.setMarkData(markData);
        for (Calendar calendar : calendars) calendar.invalidate();
    }

    /**
     * The listener is kept but never called in this stub, which cannot switch between week and
     * month views; SuperCalendar calls it when it makes that switch.
     */
    public void setOnCalendarTypeChangedListener(OnCalendarTypeChanged listener) {
        onCalendarTypeChangedListener = listener;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar calendar = calendars.get(position % calendars.size());
        calendar.showDate(today.modifyMonth(position - MonthPager.CURRENT_DAY_INDEX));
        calendar.setTag(position);
        if (calendar.getParent() != container) {
            if (calendar.getParent() instanceof ViewGroup) ((ViewGroup) calendar.getParent()).removeView(calendar);
            container.addView(calendar);
        }
        return calendar;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        if (Integer.valueOf(position).equals(view.getTag())) container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
