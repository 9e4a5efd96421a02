// Stand-in for SmartTable 2.x's OnColumnClickListener, written from this app's calls.
package com.bin.david.form.listener;

import com.bin.david.form.data.column.ColumnInfo;

public interface OnColumnClickListener {
    void onClick(ColumnInfo columnInfo);
}
