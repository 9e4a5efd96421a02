// Stand-in for SmartTable 2.x's BitmapDrawFormat, written from this app's calls.
package com.bin.david.form.data.format.draw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.data.column.Column;

/** A bitmap of width x height px in the middle of the cell; a null bitmap leaves it empty. */
public abstract class BitmapDrawFormat<T> implements IDrawFormat<T> {

    private final int width;
    private final int height;

    public BitmapDrawFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }

    protected abstract Bitmap getBitmap(T t, String value, int position);

    @Override
    public int measureWidth(Column<T> column, int position, Paint paint) {
        return width;
    }

    @Override
    public int measureHeight(Column<T> column, int position, Paint paint) {
        return height;
    }

    @Override
    public void draw(Canvas canvas, Rect rect, Column<T> column, int position, Paint paint) {
        Bitmap bitmap = getBitmap(column.getData(position), column.format(position), position);
        if (bitmap != null) {
            int left = rect.centerX() - width / 2;
            int top = rect.centerY() - height / 2;
            canvas.drawBitmap(bitmap, null, new Rect(left, top, left + width, top + height), paint);
        }
    }
}
