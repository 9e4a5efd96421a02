// Stand-in for Android-PickerView 4.1's OnDismissListener, written from this app's calls.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
