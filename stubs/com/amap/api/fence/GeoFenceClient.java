package com.amap.api.fence;

import com.amap.api.location.DPoint;

/**
 * Stand-in for AMap's location SDK class com.amap.api.fence.GeoFenceClient. Fences are watched by
 * AMap's positioning service, which is not here, so a fence is accepted and never triggers.
 */
public class GeoFenceClient {
    public void addGeoFence(DPoint point, float radius, String customId) {
    }
}
