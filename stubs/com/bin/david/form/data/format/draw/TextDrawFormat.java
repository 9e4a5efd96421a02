// Stand-in for SmartTable 2.x's TextDrawFormat, written from this app's calls.
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.data.column.Column;

import java.util.Collections;
import java.util.List;

/** The cell's value as text, one line (the default format). */
public class TextDrawFormat<T> implements IDrawFormat<T> {

    /**
     * Line breaks inside the value stay on one line here, unlike the library's TextDrawFormat,
     * which splits the value at newlines and draws each part on its own line.
     */
    protected List<String> lines(Column<T> column, int position, Paint paint) {
        return Collections.singletonList(column.format(position));
    }

    @Override
    public int measureWidth(Column<T> column, int position, Paint paint) {
        int width = 0;
        for (String line : lines(column, position, paint)) {
            width = Math.max(width, (int) Math.ceil(paint.measureText(line)));
        }
        return width;
    }

    @Override
    public int measureHeight(Column<T> column, int position, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil((fm.descent - fm.ascent) * lines(column, position, paint).size());
    }

    @Override
    public void draw(Canvas canvas, Rect rect, Column<T> column, int position, Paint paint) {
        List<String> lines = lines(column, position, paint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float top = rect.centerY() - lineHeight * lines.size() / 2f;
        Paint.Align align = column.getTextAlign() != null ? column.getTextAlign() : Paint.Align.CENTER;
        paint.setTextAlign(align);
        float x = align == Paint.Align.LEFT ? rect.left : align == Paint.Align.RIGHT ? rect.right : rect.centerX();
        for (int i = 0; i < lines.size(); i++) {
            canvas.drawText(lines.get(i), x, top + i * lineHeight - fm.ascent, paint);
        }
    }
}
