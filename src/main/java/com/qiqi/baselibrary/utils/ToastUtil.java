/*
 * Shows short or long toasts on AppUtil's application context, so a toast does not depend on an
 * activity being alive.
 */
package com.qiqi.baselibrary.utils;

import android.widget.Toast;

/**
 * Toasts on the application context.
 */
public class ToastUtil {

    public static void s(String msg) {
        Toast.makeText(AppUtil.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void l(String msg) {
        Toast.makeText(AppUtil.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
