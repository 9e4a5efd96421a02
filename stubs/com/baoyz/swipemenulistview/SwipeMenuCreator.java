// Stand-in for SwipeMenuListView (com.baoyz)'s SwipeMenuCreator, written from this app's calls.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
