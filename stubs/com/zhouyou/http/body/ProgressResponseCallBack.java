// Stand-in for RxEasyHttp 2.x's ProgressResponseCallBack, written from this app's calls.
package com.zhouyou.http.body;

/** Told how much of an uploaded file has been written. */
public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
