// Stand-in for SmartTable 2.x's MultiLineDrawFormat, written from this app's calls.
package com.bin.david.form.data.format.draw;

import android.graphics.Paint;

import com.bin.david.form.data.column.Column;

import java.util.ArrayList;
import java.util.List;

/** The cell's text wrapped into lines of at most width px. */
public class MultiLineDrawFormat<T> extends TextDrawFormat<T> {

    private final int width;

    public MultiLineDrawFormat(int width) {
        this.width = width;
    }

    @Override
    protected List<String> lines(Column<T> column, int position, Paint paint) {
        String text = column.format(position);
        List<String> lines = new ArrayList<>();
        int start = 0;
        while (start < text.length()) {
            // This breaks at any character that fills the width, unlike the library's version,
            // which wraps at words with a StaticLayout.
            int count = Math.max(1, paint.breakText(text, start, text.length(), true, width, null));
            lines.add(text.substring(start, start + count));
            start += count;
        }
        if (lines.isEmpty()) lines.add("");
        return lines;
    }

    @Override
    public int measureWidth(Column<T> column, int position, Paint paint) {
        return width;
    }
}
