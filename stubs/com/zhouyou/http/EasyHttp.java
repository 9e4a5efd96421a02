// Stand-in for RxEasyHttp 2.x's EasyHttp, written from this app's calls.
package com.zhouyou.http;

import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

/**
 * Entry point of every request: {@code EasyHttp.post(path)} / {@code EasyHttp.get(path)}.
 * When the Java system property {@value #BASE_URL_PROPERTY} holds a URL (e.g.
 * {@code http://127.0.0.1:8080/}), every request goes to its scheme, host and port in place of
 * the ones of the base URL the caller gives; the path stays.
 */
public class EasyHttp {

    public static final String BASE_URL_PROPERTY = "cylmun.baseUrl";

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }
}
