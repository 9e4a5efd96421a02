// Stand-in for SmartRefreshLayout 1.1's RefreshHeader, written from this app's calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** A view shown above the content while it is pulled down and while refreshing. */
public interface RefreshHeader {
    View getView();
}
