package com.amap.api.maps.model;

/**
 * Stand-in for AMap's com.amap.api.maps.model.MarkerOptions: what a Marker is made from. Icon and
 * dragging are taken and dropped (the stand-in map draws nothing).
 */
public class MarkerOptions {
    LatLng position;
    String title;
    String snippet;
    boolean infoWindowEnable = true;
    int period = 1;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions infoWindowEnable(boolean enable) {
        this.infoWindowEnable = enable;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions period(int period) {
        this.period = period;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
