// Stand-in for SmartTable 2.x's OnColumnItemClickListener, written from this app's calls.
package com.bin.david.form.listener;

import com.bin.david.form.data.column.Column;

public interface OnColumnItemClickListener<T> {
    void onClick(Column<T> column, String value, T t, int position);
}
