package com.amap.api.maps.model;

/**
 * Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor: a marker icon. The stand-in map
 * draws no markers, so an icon holds nothing.
 */
public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
