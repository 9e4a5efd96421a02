// Stand-in for Android-PickerView 4.1's OnItemSelectedListener, written from this app's calls.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
