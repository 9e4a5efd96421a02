// Stand-in for Android-PickerView 4.1's WheelAdapter, written from this app's calls.
package com.contrarywind.adapter;

/**
 * The library's WheelAdapter also declares indexOf(T).
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
