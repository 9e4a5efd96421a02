// Stand-in for SmartTable 2.x's ColumnInfo, written from this app's calls.
package com.bin.david.form.data.column;

/** The column whose title was tapped. */
public class ColumnInfo {
    public Column column;

    public ColumnInfo(Column column) {
        this.column = column;
    }
}
