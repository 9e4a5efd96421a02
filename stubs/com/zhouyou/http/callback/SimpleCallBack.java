// Stand-in for RxEasyHttp 2.x's SimpleCallBack, written from this app's calls.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

/**
 * Callbacks of one request, all on the main thread: onStart before it is sent, then onSuccess
 * (the raw body of a 2xx answer) followed by onCompleted, or onError alone.
 */
public abstract class SimpleCallBack<T> {

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
