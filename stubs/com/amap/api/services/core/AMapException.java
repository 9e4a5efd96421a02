package com.amap.api.services.core;

/**
 * Stand-in for AMap's search SDK class com.amap.api.services.core.AMapException, with the success
 * code and the "connection failed" code the stand-in searches report.
 */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_NETWORK_EXCEPTION = 1806;
    public static final String AMAP_CLIENT_NETWORK_EXCEPTION = "http或socket连接失败 - ConnectionException";

    public AMapException(String message) {
        super(message);
    }
}
