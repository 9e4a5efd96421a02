package com.amap.api.maps;

/**
 * Stand-in for AMap's com.amap.api.maps.UiSettings: the stand-in map draws no controls, so there is
 * nothing to switch.
 */
public class UiSettings {
    public void setZoomControlsEnabled(boolean enabled) {
    }
}
