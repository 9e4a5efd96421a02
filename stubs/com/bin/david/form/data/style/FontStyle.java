// Stand-in for SmartTable 2.x's FontStyle, written from this app's calls.
package com.bin.david.form.data.style;

import android.graphics.Paint;

/** Text size in px and colour of a part of the table. */
public class FontStyle {
    private final int textSize;
    private final int textColor;

    public FontStyle(int textSize, int textColor) {
        this.textSize = textSize;
        this.textColor = textColor;
    }

    public void fillPaint(Paint paint) {
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
    }
}
