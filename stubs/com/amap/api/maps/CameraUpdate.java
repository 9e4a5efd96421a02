package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * Stand-in for AMap's com.amap.api.maps.CameraUpdate: a change of the camera, applied by
 * AMap.moveCamera/animateCamera to the camera position the stand-in map holds.
 */
public abstract class CameraUpdate {
    abstract CameraPosition apply(CameraPosition current);
}
