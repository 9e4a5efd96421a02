// Stand-in for SlideBottomLayout (com.qingmei2), written from this app's calls.
package com.qingmei2.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical panel at the bottom of the screen. Only its top visibilityHeight px show at first;
 * dragging it up shows all of it, dragging it down goes back.
 */
public class SlideBottomLayout extends LinearLayout {

    private int visibilityHeight;
    private boolean expanded;
    private float downY;
    private float downTranslation;
    private boolean dragging;
    private final int touchSlop;

    public SlideBottomLayout(Context context) {
        this(context, null);
    }

    public SlideBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setVisibilityHeight(int visibilityHeight) {
        this.visibilityHeight = visibilityHeight;
        requestLayout();
    }

    private float hiddenOffset() {
        return visibilityHeight > 0 ? Math.max(0, getHeight() - visibilityHeight) : 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!dragging) setTranslationY(expanded ? 0 : hiddenOffset());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
            downTranslation = getTranslationY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && hiddenOffset() > 0) {
            float dy = ev.getRawY() - downY;
            if ((dy < -touchSlop && !expanded) || (dy > touchSlop && expanded)) dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                downTranslation = getTranslationY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                setTranslationY(Math.max(0, Math.min(hiddenOffset(), downTranslation + ev.getRawY() - downY)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                expanded = getTranslationY() < hiddenOffset() / 2;
                // The panel jumps to its end position at once here; SlideBottomLayout scrolls it
                // there smoothly.
                setTranslationY(expanded ? 0 : hiddenOffset());
                return true;
            default:
                return true;
        }
    }
}
