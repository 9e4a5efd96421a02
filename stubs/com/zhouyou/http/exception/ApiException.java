// Stand-in for RxEasyHttp 2.x's ApiException, written from this app's calls.
package com.zhouyou.http.exception;

/** A failed request: code is the HTTP status, or one of the transport codes below. */
public class ApiException extends Exception {

    public static final int UNKNOWN = 1000;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1005;
    public static final int UNKNOWN_HOST = 1009;

    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
