// Stand-in for SmartTable 2.x's TableData, written from this app's calls.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rows (t) a SmartTable shows and the columns that read them. */
public class TableData<T> {

    public interface OnItemClickListener {
        void onClick(Column column, String value, Object o, int col, int row);
    }

    private final String tableName;
    private final List<T> t;
    private final List<Column> columns;
    private OnItemClickListener onItemClickListener;

    public TableData(String tableName, List<T> t, List<Column> columns) {
        this.tableName = tableName;
        this.t = t;
        this.columns = columns;
    }

    public TableData(String tableName, List<T> t, Column... columns) {
        this(tableName, t, new ArrayList<>(Arrays.asList(columns)));
    }

    public String getTableName() {
        return tableName;
    }

    public List<T> getT() {
        return t;
    }

    public List<Column> getColumns() {
        return columns;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
