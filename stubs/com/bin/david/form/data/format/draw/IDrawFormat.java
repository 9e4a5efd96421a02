// Stand-in for SmartTable 2.x's IDrawFormat, written from this app's calls.
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.data.column.Column;

/** Measures and draws one cell of a column; paint holds the content style. */
public interface IDrawFormat<T> {
    int measureWidth(Column<T> column, int position, Paint paint);

    int measureHeight(Column<T> column, int position, Paint paint);

    void draw(Canvas canvas, Rect rect, Column<T> column, int position, Paint paint);
}
