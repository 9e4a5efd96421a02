package com.tencent.sonic.sdk;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for VasSonic's com.tencent.sonic.sdk.SonicRuntime: the host hooks an app implements
 * for Sonic. Only the members the app's SonicRuntimeImpl overrides or calls.
 */
public abstract class SonicRuntime {
    protected final Context context;

    public SonicRuntime(Context context) {
        this.context = context;
    }

    public abstract String getUserAgent();

    public abstract String getCurrentUserAccount();

    public abstract String getCookie(String url);

    public abstract void log(String tag, int level, String message);

    public abstract Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers);

    public abstract void showToast(CharSequence text, int duration);

    public abstract void notifyError(SonicSessionClient client, String url, int errorCode);

    public abstract boolean isSonicUrl(String url);

    public abstract boolean setCookie(String url, List<String> cookies);

    public abstract boolean isNetworkValid();

    public abstract void postTaskToThread(Runnable task, long delayMillis);

    public abstract String getHostDirectAddress(String host);

    /** Sonic's cache folder: "sonic" in the app's files folder. */
    public File getSonicCacheDir() {
        File dir = new File(context.getFilesDir(), "sonic");
        dir.mkdirs();
        return dir;
    }
}
