package com.amap.api.services.route;

/** Stand-in for AMap's search SDK class com.amap.api.services.route.RideRouteResult (no route is ever found). */
public class RideRouteResult {
}
