// Stand-in for Android-PickerView 4.1's TimePickerView, written from this app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wheels for the year, month, day, hour, minute and second that the type turns on, kept inside
 * the range. A part without a wheel keeps the value of the date the picker was given.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    private final int[] values = new int[6];
    private final int[] mins = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : of(1900, 1, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : of(2100, 12, 31, 23, 59, 59);
        for (int i = 0; i < 6; i++) {
            final int part = i;
            wheels[i] = new WheelView(options.context);
            wheels[i].setCyclic(false);
            wheels[i].setTextSize(options.textSizeContent);
            wheels[i].setDividerColor(options.dividerColor);
            // A label that was never set is passed on as null, while Android-PickerView's time
            // picker puts its own year, month, day, hour, minute and second labels on such wheels.
            wheels[i].setLabel(options.labels[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    values[part] = mins[part] + index;
                    refresh();
                }
            });
            wheelsLayout.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar of(int y, int mo, int d, int h, int mi, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, mo - 1, d, h, mi, s);
        return c;
    }

    private static int part(Calendar c, int i) {
        return c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
    }

    public void setDate(Calendar date) {
        for (int i = 0; i < 6; i++) values[i] = part(date, i);
        refresh();
    }

    /** Bounds every part by the range where the parts above it sit on the range's ends. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = i == 1 || i == 2 ? 1 : 0;
            int max;
            switch (i) {
                case 0: min = part(start, 0); max = part(end, 0); break;
                case 1: max = 12; break;
                case 2: max = of(values[0], values[1], 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH); break;
                case 3: max = 23; break;
                default: max = 59; break;
            }
            // Hour, minute and second are narrowed at the range's ends too, while
            // Android-PickerView runs those wheels over 0-23 and 0-59 and keeps only year, month
            // and day inside the range.
            if (atStart) min = Math.max(min, part(start, i));
            if (atEnd) max = Math.min(max, part(end, i));
            if (max < min) max = min;
            values[i] = Math.max(min, Math.min(max, values[i]));
            atStart &= values[i] == part(start, i);
            atEnd &= values[i] == part(end, i);
            mins[i] = min;
            List<Integer> items = new ArrayList<>();
            for (int v = min; v <= max; v++) items.add(v);
            wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
            wheels[i].setCurrentItem(values[i] - min);
        }
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar c = of(values[0], values[1], values[2], values[3], values[4], values[5]);
            mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), clickView);
        }
    }
}
