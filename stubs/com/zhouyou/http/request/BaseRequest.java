// Stand-in for RxEasyHttp 2.x's BaseRequest, written from this app's calls.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The chained settings of a request and its sending through OkHttp. The answer goes to the
 * callback on the main thread: the raw body of any 2xx to onSuccess, anything else to onError.
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    protected final String url;
    protected String baseUrl;
    protected final HttpParams params = new HttpParams();
    private long readTimeOut = 60_000;
    private long writeTimeOut = 60_000;
    private long connectTimeout = 60_000;
    private final List<Interceptor> interceptors = new ArrayList<>();

    BaseRequest(String url) {
        this.url = url;
    }

    public R baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(HttpParams httpParams) {
        params.urlParamsMap.putAll(httpParams.urlParamsMap);
        params.fileParamsMap.putAll(httpParams.fileParamsMap);
        return (R) this;
    }

    public R readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return (R) this;
    }

    public R writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return (R) this;
    }

    public R connectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return (R) this;
    }

    /** Requests here are always sent asynchronously (the app passes false). */
    public R syncRequest(boolean syncRequest) {
        return (R) this;
    }

    /** No token interceptor is configured, so this changes nothing. */
    public R accessToken(boolean accessToken) {
        return (R) this;
    }

    /** The app sets no retry count, so no request is repeated and the delay is not used. */
    public R retryDelay(int retryDelay) {
        return (R) this;
    }

    public R addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return (R) this;
    }

    /** The request's URL: base URL + path, on the host of the system property when it is set. */
    HttpUrl httpUrl() {
        String override = System.getProperty(EasyHttp.BASE_URL_PROPERTY);
        HttpUrl resolved = HttpUrl.get(baseUrl != null ? baseUrl : override).resolve(url);
        if (resolved == null) {
            throw new IllegalArgumentException("bad url: " + baseUrl + " + " + url);
        }
        if (override == null) {
            return resolved;
        }
        HttpUrl to = HttpUrl.get(override);
        return resolved.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
    }

    abstract Request buildRequest();

    /**
     * Returns nothing here, while the library returns a Disposable that can cancel the request, so
     * a request sent here cannot be cancelled.
     */
    public <T> void execute(final SimpleCallBack<T> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        callBack.onStart();
        Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            deliver(main, callBack, null, new ApiException(ApiException.UNKNOWN, "未知错误", e));
            return;
        }
        OkHttpClient.Builder builder = CLIENT.newBuilder()
                .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS)
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        builder.build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(main, callBack, null, transportError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    if (response.isSuccessful()) {
                        deliver(main, callBack, text, null);
                    } else {
                        deliver(main, callBack, null, new ApiException(response.code(),
                                "HTTP " + response.code() + " " + response.message(), null));
                    }
                } catch (IOException e) {
                    deliver(main, callBack, null, transportError(e));
                }
            }
        });
    }

    private static ApiException transportError(IOException e) {
        if (e instanceof SocketTimeoutException) {
            return new ApiException(ApiException.TIMEOUT_ERROR, "连接超时", e);
        }
        if (e instanceof UnknownHostException) {
            return new ApiException(ApiException.UNKNOWN_HOST, "无法解析该域名", e);
        }
        return new ApiException(ApiException.NETWORK_ERROR, "连接失败", e);
    }

    private static <T> void deliver(Handler main, final SimpleCallBack<T> callBack,
                                    final String body, final ApiException error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    callBack.onSuccess((T) body);
                    callBack.onCompleted();
                } else {
                    callBack.onError(error);
                }
            }
        });
    }
}
