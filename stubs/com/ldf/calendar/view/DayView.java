// Stand-in for SuperCalendar (com.ldf.calendar)'s DayView, written from this app's calls.
package com.ldf.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.Day;

/**
 * A day renderer made from a layout: a subclass's refreshContent binds the layout's views to day
 * and then calls this one, which lays the layout out in the cell; then it is drawn there.
 */
public abstract class DayView extends RelativeLayout implements IDayRenderer {

    protected Day day;
    protected Context context;
    protected int layoutResource;
    private final Rect cell = new Rect();

    public DayView(Context context, int layoutResource) {
        super(context);
        this.context = context;
        this.layoutResource = layoutResource;
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void refreshContent() {
        measure(MeasureSpec.makeMeasureSpec(cell.width(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cell.height(), MeasureSpec.EXACTLY));
        layout(0, 0, cell.width(), cell.height());
    }

    @Override
    public void drawDay(Canvas canvas, Day day) {
        this.day = day;
        canvas.getClipBounds(cell);
        refreshContent();
        canvas.save();
        canvas.translate(cell.left, cell.top);
        draw(canvas);
        canvas.restore();
    }
}
