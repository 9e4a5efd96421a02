package com.amap.api.maps.model;

/**
 * Stand-in for AMap's com.amap.api.maps.model.CircleOptions. The stand-in map draws no circles, so
 * the options are taken and dropped.
 */
public class CircleOptions {
    public CircleOptions center(LatLng center) {
        return this;
    }

    public CircleOptions radius(double radius) {
        return this;
    }

    public CircleOptions strokeColor(int color) {
        return this;
    }

    public CircleOptions fillColor(int color) {
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        return this;
    }
}
