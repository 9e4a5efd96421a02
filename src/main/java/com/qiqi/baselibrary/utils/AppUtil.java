/*
 * Keeps the application context in a static field, read by SPUtil, FileUtil, ToastUtil and
 * StatusBarUtil. Also wraps InputMethodManager to hide or show the keyboard for a given view.
 */
package com.qiqi.baselibrary.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * App context holder and soft keyboard helpers.
 */
public class AppUtil {

    /**
     * Null until init runs; the utils that read it call methods on it directly, so using them
     * before init throws NullPointerException.
     */
    private static Context sContext;

    /**
     * Called once by the application; the other utils read the context from here.
     */
    public static void init(Context context) {
        // The application context is kept, not the argument itself, so the static field does not
        // hold an activity alive.
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    public static void hideSoftKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The window token tells the manager which window's keyboard to hide.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftKeyboard(View view) {
        if (view == null) return;
        // The view is made focusable and given focus first, because showSoftInput acts on the
        // focused view.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
