// Stand-in for SmartTable 2.x's Column, written from this app's calls.
package com.bin.david.form.data.column;

import android.graphics.Paint;

import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.format.draw.TextDrawFormat;
import com.bin.david.form.listener.OnColumnItemClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** A column titled columnName whose cells are the rows' fields named fieldName (read by reflection). */
public class Column<T> {

    private final String columnName;
    private final String fieldName;
    private transient IDrawFormat<T> drawFormat;
    private boolean fixed;
    private Paint.Align textAlign;
    private transient OnColumnItemClickListener<T> onColumnItemClickListener;
    private transient List<T> datas = new ArrayList<>();

    public Column(String columnName, String fieldName) {
        this(columnName, fieldName, null);
    }

    public Column(String columnName, String fieldName, IDrawFormat<T> drawFormat) {
        this.columnName = columnName;
        this.fieldName = fieldName;
        this.drawFormat = drawFormat != null ? drawFormat : new TextDrawFormat<T>();
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public IDrawFormat<T> getDrawFormat() {
        return drawFormat;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public Paint.Align getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(Paint.Align textAlign) {
        this.textAlign = textAlign;
    }

    public OnColumnItemClickListener<T> getOnColumnItemClickListener() {
        return onColumnItemClickListener;
    }

    public void setOnColumnItemClickListener(OnColumnItemClickListener<T> onColumnItemClickListener) {
        this.onColumnItemClickListener = onColumnItemClickListener;
    }

    public T getData(int position) {
        return datas.get(position);
    }

    /** The cell's text: its value as a string, empty for null. */
    public String format(int position) {
        T value = datas.get(position);
        return value == null ? "" : String.valueOf(value);
    }

    /** Reads this column's field from every row. */
    @SuppressWarnings("unchecked")
    public void fillData(List<?> rows) {
        datas = new ArrayList<>();
        for (Object row : rows) {
            Object value = null;
            if (row != null) {
                // The whole fieldName is taken as one field name, while SmartTable follows dotted
                // names such as child.name into nested objects; here such a name finds no field
                // and the cell stays null.
                Field field = findField(row.getClass(), fieldName);
                if (field != null) {
                    try {
                        value = field.get(row);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            datas.add((T) value);
        }
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }
}
