/*
 * initViews rebuilds the child bars and calls changePosition(0), and changePosition repaints every
 * child. The two methods share only the child list, so nothing shows until initViews has run.
 */
package manage.cylmun.com.ui.order.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Page indicator: a row of small bars, one per page, with the current page's bar highlighted.
 */
public class BottomLineLayout extends LinearLayout {

    /**
     * Both colours are parsed once, when the class loads.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#FF6A00");
    private static final int COLOR_NORMAL = Color.parseColor("#DDDDDD");

    public BottomLineLayout(Context context) {
        this(context, null);
    }

    public BottomLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Builds count bars of the given size in pixels.
     */
    public void initViews(int count, int width, int height) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View bar = new View(getContext());
            // Bars are a third of height tall, falling back to the full height when integer
            // division gives 0 (height below 3). For example, height 12 gives 4px bars with 2px
            // margins on each side.
            LayoutParams params = new LayoutParams(width, height / 3 > 0 ? height / 3 : height);
            params.leftMargin = height / 6;
            params.rightMargin = height / 6;
            addView(bar, params);
        }
        // Every rebuild highlights the first bar, so any earlier position is lost.
        changePosition(0);
    }

    /**
     * Highlights the bar at position; the others go back to the normal colour.
     */
    public void changePosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // A fresh drawable is made for each child on every call. A position outside 0..count-1
            // leaves all bars in the normal colour.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(100);
            drawable.setColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            getChildAt(i).setBackground(drawable);
        }
    }
}
