// Stand-in for SmartTable 2.x's SmartTable, written from this app's calls.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.column.ColumnInfo;
import com.bin.david.form.data.format.bg.IBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnClickListener;

import java.util.List;

/**
 * Draws a TableData as a grid: an optional table title, optional column letters, the column
 * titles, then one row per item with each column's cell read from the item's field. Optional row
 * numbers sit on the left. Fixed columns stay in view while the rest scroll sideways. Taps on a
 * title go to the column click listener; taps on a cell go to the column's and the table's item
 * listeners.
 */
public class SmartTable<T> extends View {

    private final TableConfig config = new TableConfig();
    private TableData<T> tableData;
    private OnColumnClickListener onColumnClickListener;

    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint contentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Rect rect = new Rect();
    private final GestureDetector gestureDetector;

    private int[] colWidths = new int[0];
    private int[] rowHeights = new int[0];
    private int seqWidth;
    private int tableTitleHeight;
    private int xSeqHeight;
    private int titleHeight;
    private int totalWidth;
    private int totalHeight;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(0xFFdddddd);
        // Only dragging scrolls this stub's table, unlike the library's SmartTable, which also
        // keeps scrolling after a fling and can be set to zoom.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (Math.abs(distanceX) > Math.abs(distanceY) && totalWidth > getWidth() && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scrollTo(clamp(getScrollX() + (int) distanceX, totalWidth - getWidth()),
                        clamp(getScrollY() + (int) distanceY, totalHeight - getHeight()));
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX() + getScrollX(), e.getY() + getScrollY());
                return true;
            }
        });
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, Math.max(0, max)));
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        notifyDataChanged();
    }

    public void setOnColumnClickListener(OnColumnClickListener onColumnClickListener) {
        this.onColumnClickListener = onColumnClickListener;
    }

    /** Reads the rows again, e.g. after an item of getTableData().getT() was replaced. */
    public void notifyDataChanged() {
        if (tableData != null) {
            for (Column column : tableData.getColumns()) column.fillData(tableData.getT());
        }
        requestLayout();
        invalidate();
    }

    private void stylePaints() {
        float density = getResources().getDisplayMetrics().density;
        FontStyle title = config.columnTitleStyle != null ? config.columnTitleStyle : new FontStyle((int) (14 * density), 0xFF636363);
        FontStyle content = config.contentStyle != null ? config.contentStyle : new FontStyle((int) (14 * density), 0xFF636363);
        title.fillPaint(titlePaint);
        content.fillPaint(contentPaint);
    }

    private static int lineHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    @SuppressWarnings("unchecked")
    private void computeSizes() {
        stylePaints();
        int hp = config.horizontalPadding;
        int vp = config.verticalPadding;
        List<Column> columns = tableData == null ? java.util.Collections.<Column>emptyList() : tableData.getColumns();
        int rows = tableData == null || tableData.getT() == null ? 0 : tableData.getT().size();
        titleHeight = tableData == null ? 0 : lineHeight(titlePaint) + 2 * vp;
        tableTitleHeight = config.showTableTitle && tableData != null && tableData.getTableName() != null
                && !tableData.getTableName().isEmpty() ? titleHeight : 0;
        xSeqHeight = config.showXSequence && tableData != null ? titleHeight : 0;
        seqWidth = config.showYSequence && tableData != null
                ? (int) Math.ceil(titlePaint.measureText(String.valueOf(Math.max(rows, 1)))) + 2 * hp : 0;
        colWidths = new int[columns.size()];
        rowHeights = new int[rows];
        for (int r = 0; r < rows; r++) rowHeights[r] = lineHeight(contentPaint) + 2 * vp;
        totalWidth = seqWidth;
        for (int c = 0; c < columns.size(); c++) {
            Column column = columns.get(c);
            int width = (int) Math.ceil(titlePaint.measureText(column.getColumnName()));
            for (int r = 0; r < rows; r++) {
                width = Math.max(width, column.getDrawFormat().measureWidth(column, r, contentPaint));
                rowHeights[r] = Math.max(rowHeights[r], column.getDrawFormat().measureHeight(column, r, contentPaint) + 2 * vp);
            }
            colWidths[c] = width + 2 * hp;
            totalWidth += colWidths[c];
        }
        if (config.minTableWidth > totalWidth && colWidths.length > 0) {
            int extra = config.minTableWidth - totalWidth;
            for (int c = 0; c < colWidths.length; c++) {
                colWidths[c] += extra / colWidths.length + (c < extra % colWidths.length ? 1 : 0);
            }
            totalWidth = config.minTableWidth;
        }
        totalHeight = tableTitleHeight + xSeqHeight + titleHeight;
        for (int h : rowHeights) totalHeight += h;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        computeSizes();
        setMeasuredDimension(resolveSize(totalWidth, widthMeasureSpec), resolveSize(totalHeight, heightMeasureSpec));
    }

    /** Where column c starts on the canvas, fixed columns held at the left edge of the view. */
    private int columnLeft(int c) {
        int x = seqWidth;
        int fixedBefore = 0;
        for (int i = 0; i < c; i++) {
            x += colWidths[i];
            if (tableData.getColumns().get(i).isFixed()) fixedBefore += colWidths[i];
        }
        if (tableData.getColumns().get(c).isFixed()) {
            x = Math.max(x, getScrollX() + seqWidth + fixedBefore);
        }
        return x;
    }

    private void paintBackground(Canvas canvas, IBackgroundFormat format, int l, int t, int r, int b) {
        rect.set(l, t, r, b);
        canvas.save();
        canvas.clipRect(rect);
        if (format != null) {
            format.drawBackground(canvas, rect, gridPaint);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        canvas.restore();
    }

    private void drawText(Canvas canvas, String text, Paint paint, int l, int t, int r, int b) {
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, (l + r) / 2f, (t + b) / 2f - (fm.ascent + fm.descent) / 2, paint);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onDraw(Canvas canvas) {
        if (tableData == null) return;
        computeSizes();
        List<Column> columns = tableData.getColumns();
        int hp = config.horizontalPadding;
        int vp = config.verticalPadding;
        if (tableTitleHeight > 0) {
            drawText(canvas, tableData.getTableName(), titlePaint, getScrollX(), 0, getScrollX() + getWidth(), tableTitleHeight);
        }
        int titleTop = tableTitleHeight + xSeqHeight;
        int contentTop = titleTop + titleHeight;
        // plain columns first, then the fixed ones over them
        for (int pass = 0; pass < 2; pass++) {
            for (int c = 0; c < columns.size(); c++) {
                Column column = columns.get(c);
                if (column.isFixed() != (pass == 1)) continue;
                int left = columnLeft(c);
                int right = left + colWidths[c];
                if (xSeqHeight > 0) {
                    paintBackground(canvas, config.columnTitleBackground, left, tableTitleHeight, right, titleTop);
                    drawText(canvas, sequenceName(c), titlePaint, left, tableTitleHeight, right, titleTop);
                    canvas.drawRect(left, tableTitleHeight, right, titleTop, gridPaint);
                }
                paintBackground(canvas, config.columnTitleBackground, left, titleTop, right, contentTop);
                drawText(canvas, column.getColumnName(), titlePaint, left, titleTop, right, contentTop);
                canvas.drawRect(left, titleTop, right, contentTop, gridPaint);
                int top = contentTop;
                for (int r = 0; r < rowHeights.length; r++) {
                    int bottom = top + rowHeights[r];
                    paintBackground(canvas, config.contentBackground, left, top, right, bottom);
                    Rect cell = new Rect(left + hp, top + vp, right - hp, bottom - vp);
                    column.getDrawFormat().draw(canvas, cell, column, r, contentPaint);
                    canvas.drawRect(left, top, right, bottom, gridPaint);
                    top = bottom;
                }
            }
        }
        if (seqWidth > 0) {
            int left = getScrollX();
            int top = contentTop;
            paintBackground(canvas, config.columnTitleBackground, left, tableTitleHeight, left + seqWidth, contentTop);
            for (int r = 0; r < rowHeights.length; r++) {
                int bottom = top + rowHeights[r];
                paintBackground(canvas, config.columnTitleBackground, left, top, left + seqWidth, bottom);
                drawText(canvas, String.valueOf(r + 1), titlePaint, left, top, left + seqWidth, bottom);
                canvas.drawRect(left, top, left + seqWidth, bottom, gridPaint);
                top = bottom;
            }
        }
    }

    /** Column letters as a spreadsheet names them: A..Z, AA, AB... */
    private static String sequenceName(int index) {
        StringBuilder name = new StringBuilder();
        for (int i = index + 1; i > 0; i = (i - 1) / 26) name.insert(0, (char) ('A' + (i - 1) % 26));
        return name.toString();
    }

    @SuppressWarnings("unchecked")
    private void onTap(float x, float y) {
        if (tableData == null) return;
        List<Column> columns = tableData.getColumns();
        int col = -1;
        for (int pass = 1; pass >= 0 && col < 0; pass--) {
            for (int c = 0; c < columns.size(); c++) {
                if (columns.get(c).isFixed() != (pass == 1)) continue;
                int left = columnLeft(c);
                if (x >= left && x < left + colWidths[c]) {
                    col = c;
                    break;
                }
            }
        }
        if (col < 0 || x < getScrollX() + seqWidth) return;
        Column column = columns.get(col);
        int titleTop = tableTitleHeight + xSeqHeight;
        if (y >= titleTop && y < titleTop + titleHeight) {
            if (onColumnClickListener != null) onColumnClickListener.onClick(new ColumnInfo(column));
            return;
        }
        int top = titleTop + titleHeight;
        for (int r = 0; r < rowHeights.length; r++) {
            if (y >= top && y < top + rowHeights[r]) {
                String value = column.format(r);
                Object data = column.getData(r);
                if (column.getOnColumnItemClickListener() != null) {
                    column.getOnColumnItemClickListener().onClick(column, value, data, r);
                }
                if (tableData.getOnItemClickListener() != null) {
                    tableData.getOnItemClickListener().onClick(column, value, data, col, r);
                }
                return;
            }
            top += rowHeights[r];
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
