package com.amap.api.services.route;

/** Stand-in for AMap's search SDK class com.amap.api.services.route.BusRouteResult (no route is ever found). */
public class BusRouteResult {
}
