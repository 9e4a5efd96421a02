// Stand-in for SmartRefreshLayout 1.1's RefreshLayout, written from this app's calls.
package com.scwang.smartrefresh.layout.api;

/** The layout handed to the refresh and load-more callbacks (a SmartRefreshLayout). */
public interface RefreshLayout {
}
