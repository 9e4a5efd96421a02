package io.fotoapparat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for Fotoapparat's io.fotoapparat.view.CameraView: the preview, which shows nothing here. */
public class CameraView extends FrameLayout {
    /**
     * Unlike Fotoapparat's CameraView, no preview surface is ever added.
     */
    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
