package com.amap.api.maps;

import android.content.Context;

/**
 * Stand-in for AMap's 3D map SDK class com.amap.api.maps.MapsInitializer (the served 3dmap jar
 * lacks the privacy calls). The stand-in map renders nothing and contacts no server, so there is
 * nothing for the consent to unlock.
 */
public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
