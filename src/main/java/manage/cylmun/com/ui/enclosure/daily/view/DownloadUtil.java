/*
 * Streams a url's body into a file on OkHttp's background thread and reports progress, success or
 * failure to a listener. get() hands out one shared instance whose single client serves every
 * download. download() only enqueues the call and returns at once, so results arrive later through
 * the listener, never as a return value.
 */
package manage.cylmun.com.ui.enclosure.daily.view;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into a folder on a background thread. The listener is called on that thread,
 * so screens switch to the main thread themselves.
 */
public class DownloadUtil {

    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    /**
     * Created on the first get() call and returned by every later one.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * Saves url as fileName (or, when null, the url's last path segment) inside saveDir.
     */
    public void download(final String fileName, String url, final String saveDir, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body counts as a failure before any file is
                // opened, so nothing is written.
                if (!response.isSuccessful() || body == null) {
                    listener.onDownloadFailed();
                    return;
                }
                // Callers that pass no name (the daily log's attachment) keep the url's own.
                List<String> segments = call.request().url().pathSegments();
                File file = new File(saveDir, fileName != null ? fileName : segments.get(segments.size() - 1));
                try (InputStream is = body.byteStream(); OutputStream fos = new FileOutputStream(file)) {
                    // contentLength() is -1 when the server sends no length, so progress is only
                    // reported when it is positive; success and failure are still reported either
                    // way.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[2048];
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // The product is taken in long before dividing, so large files don't
                        // overflow; for example 4096 bytes read of 10000 gives 409600 / 10000 =
                        // 40.
                        if (total > 0) listener.onDownloading((int) (sum * 100 / total));
                    }
                    fos.flush();
                    listener.onDownloadSuccess();
                } catch (IOException e) {
                    listener.onDownloadFailed();
                }
            }
        });
    }
}
