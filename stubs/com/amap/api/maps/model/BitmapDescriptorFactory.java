package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.view.View;

/** Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptorFactory (see BitmapDescriptor). */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /**
     * The argument is ignored here. The SDK makes the icon image from it.
     */
    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor();
    }
}
