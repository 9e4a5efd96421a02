/*
 * OkHttp interceptor that passes the request through unchanged and stores the response's cookie
 * name=value pairs in SPUtil.
 */
package com.qiqi.baselibrary.network.util;

import com.qiqi.baselibrary.utils.SPUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the cookies a response sets (Set-Cookie headers, joined with "; ") under "cookie".
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> cookies = response.headers("Set-Cookie");
        // A response without Set-Cookie leaves the stored value as it was.
        if (!cookies.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (String cookie : cookies) {
                if (sb.length() > 0) sb.append("; ");
                // Only the part before the first ';' is kept, which drops the attributes: "a=1;
                // Path=/" and "b=2" become "a=1; b=2".
                sb.append(cookie.split(";")[0]);
            }
            SPUtil.put("cookie", sb.toString());
        }
        return response;
    }
}
