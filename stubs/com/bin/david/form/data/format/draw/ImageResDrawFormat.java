// Stand-in for SmartTable 2.x's ImageResDrawFormat, written from this app's calls.
package com.bin.david.form.data.format.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.column.Column;

/** The drawable resource getResourceID names, width x height px in the middle of the cell. */
public abstract class ImageResDrawFormat<T> implements IDrawFormat<T> {

    private final int width;
    private final int height;

    public ImageResDrawFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }

    protected abstract Context getContext();

    protected abstract int getResourceID(T t, String value, int position);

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
        int resId = getResourceID(column.getData(position), column.format(position), position);
        if (resId == 0) return;
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        if (drawable == null) return;
        int left = rect.centerX() - width / 2;
        int top = rect.centerY() - height / 2;
        drawable.setBounds(left, top, left + width, top + height);
        drawable.draw(canvas);
    }
}
