// Stand-in for Android-PickerView 4.1's OnTimeSelectListener, written from this app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
