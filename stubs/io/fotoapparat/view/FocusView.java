package io.fotoapparat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Fotoapparat's io.fotoapparat.view.FocusView, the layer over the preview that turns
 * pinches into zoom. The stand-in lens has a fixed zoom, so no pinch is reported to the listeners.
 */
public class FocusView extends FrameLayout {
    public FocusView(Context context) {
        super(context);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScaleListener(Function1<Float, Unit> listener) {
    }

    public void setPtrListener(Function1<Integer, Unit> listener) {
    }
}
