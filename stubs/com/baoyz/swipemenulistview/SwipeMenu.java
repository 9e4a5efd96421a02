// Stand-in for SwipeMenuListView (com.baoyz)'s SwipeMenu, written from this app's calls.
package com.baoyz.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

/** The buttons behind one row; the view type is the row's adapter view type. */
public class SwipeMenu {

    private final List<SwipeMenuItem> items = new ArrayList<>();
    private final int viewType;

    /**
     * The library's SwipeMenu is built from a Context and gets its view type from a separate
     * setter.
     */
    public SwipeMenu(int viewType) {
        this.viewType = viewType;
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }

    public int getViewType() {
        return viewType;
    }
}
