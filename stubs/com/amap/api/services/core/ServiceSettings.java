package com.amap.api.services.core;

import android.content.Context;

/**
 * Stand-in for AMap's search SDK class com.amap.api.services.core.ServiceSettings. The stand-in
 * searches contact no server, so the privacy consent has nothing to unlock.
 */
public class ServiceSettings {
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
