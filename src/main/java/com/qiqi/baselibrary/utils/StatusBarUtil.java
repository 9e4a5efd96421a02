/*
 * Forwards to ScreenUtil with AppUtil's application context, so AppUtil.init must have run first.
 */
package com.qiqi.baselibrary.utils;

/**
 * Status bar height of the app's display.
 */
public class StatusBarUtil {

    public static int getStatusBarHeight() {
        return ScreenUtil.getStatusBarHeight(AppUtil.getContext());
    }
}
