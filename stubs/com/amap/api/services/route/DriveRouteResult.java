package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * Stand-in for AMap's search SDK class com.amap.api.services.route.DriveRouteResult. The stand-in
 * RouteSearch never has a result to give, so none is ever made.
 */
public class DriveRouteResult {
    private DriveRouteResult() {
    }

    public List<DrivePath> getPaths() {
        return null;
    }

    public LatLonPoint getStartPos() {
        return null;
    }

    public LatLonPoint getTargetPos() {
        return null;
    }
}
