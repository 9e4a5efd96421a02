package com.amap.api.location;

/** Stand-in for AMap's location SDK class com.amap.api.location.DPoint: a latitude/longitude pair. */
public class DPoint {
    /**
     * This stub has no getters, unlike the SDK's DPoint.
     */
    private final double latitude;
    private final double longitude;

    public DPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
