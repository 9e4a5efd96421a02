// Stand-in for SmartTable 2.x's IBackgroundFormat, written from this app's calls.
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** Paints the background of a part of the table; the canvas is clipped to rect. */
public interface IBackgroundFormat {
    void drawBackground(Canvas canvas, Rect rect, Paint paint);
}
