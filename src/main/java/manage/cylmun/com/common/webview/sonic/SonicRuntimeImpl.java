/*
 * Supplies the Sonic SDK with the platform hooks it calls back into. Logging goes through Android
 * Log, cookies are read and written through the WebView CookieManager, responses are built as
 * WebResourceResponse objects, and tasks run on background threads. Several hooks return fixed
 * answers, so every URL counts as Sonic-eligible and the network always counts as usable.
 */
package manage.cylmun.com.common.webview.sonic;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import com.tencent.sonic.sdk.SonicRuntime;
import com.tencent.sonic.sdk.SonicSessionClient;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class SonicRuntimeImpl extends SonicRuntime {


    public SonicRuntimeImpl(Context context) {
        super(context);
    }

    @Override
    public void showToast(CharSequence text, int duration) {
    }

    @Override
    public void log(String tag, int level, String message) {
        // INFO and ERROR map to their own Log levels; every other level, warnings included, is
        // written at debug level.
        if (level == Log.INFO) {
            Log.i(tag, message);
        } else if (level == Log.ERROR) {
            Log.e(tag, message);
        } else {
            Log.d(tag, message);
        }
    }

    @Override
    public String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    @Override
    public String getCurrentUserAccount() {
        return "sonic-demo-master";
    }

    @Override
    public Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers) {
        WebResourceResponse response = new WebResourceResponse(mimeType, encoding, data);
        // setResponseHeaders exists only from API 21, so on older devices the response carries no
        // headers.
        if (Build.VERSION.SDK_INT >= 21) {
            response.setResponseHeaders(headers);
        }
        return response;
    }

    @Override
    public boolean setCookie(String url, List<String> cookies) {
        // An empty url or a null or empty cookie list returns false without touching the
        // CookieManager; otherwise each cookie string is set separately and true is returned.
        if (TextUtils.isEmpty(url) || cookies == null || cookies.size() <= 0) {
            return false;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        for (String cookie : cookies) {
            cookieManager.setCookie(url, cookie);
        }
        return true;
    }

    @Override
    public boolean isNetworkValid() {
        return true;
    }

    @Override
    public String getHostDirectAddress(String host) {
        return null;
    }

    @Override
    public boolean isSonicUrl(String url) {
        return true;
    }

    @Override
    public void notifyError(SonicSessionClient client, String url, int errorCode) {

    }

    @Override
    public String getUserAgent() {
        return "";
    }

    @Override
    public void postTaskToThread(Runnable task, long delayMillis) {
        // Starts a new thread for each task and ignores delayMillis, so delayed tasks run at once.
        new Thread(task, "SonicThread").start();
    }

    @Override
    public File getSonicCacheDir() {
        return super.getSonicCacheDir();
    }

}
