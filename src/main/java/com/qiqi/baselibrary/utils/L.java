/*
 * Wraps android.util.Log so callers pass only the message; the one-argument forms log under the
 * fixed tag "L".
 */
package com.qiqi.baselibrary.utils;

import android.util.Log;

/**
 * Log shortcuts under one tag.
 */
public class L {

    private static final String TAG = "L";

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null" instead of passing null to Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
