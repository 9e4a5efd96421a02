/*
 * Turns picked photos into uploadable Base64 text and sends it to the server. A photo path is
 * first shrunk, either by decoding it at half size into a Bitmap or by compressing it
 * asynchronously with Luban. The result is then encoded to Base64 from a Bitmap or from a file's
 * raw bytes. The encoded text goes to upImage, which posts it with the stored token. All methods
 * are static, share no state, and report failure by returning null or through the caller's
 * callback.
 */
package manage.cylmun.com.ui.kucun.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.lcw.library.imagepicker.utils.ImageLoader;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PhotoLoader implements ImageLoader {

    /**
     * The context is not kept, so instances carry no state.
     */
    public PhotoLoader(Context context) {
    }

    public static Bitmap initCompressorRxJava(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 decodes every second pixel in each direction, so a 4000x3000 photo
        // becomes a 2000x1500 Bitmap with a quarter of the memory; decodeFile returns null if the
        // file cannot be decoded.
        options.inSampleSize = 2;
        return BitmapFactory.decodeFile(path, options);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream stream = null;

        try {
            if (bitmap != null) {
                stream = new ByteArrayOutputStream();
                // Quality 100 keeps the most detail but gives the largest JPEG, and the Base64
                // text is about a third larger again.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
                stream.close();
                byte[] bytes = stream.toByteArray();
                // Flag 0 is Base64.DEFAULT, which wraps the output with a newline every 76
                // characters; a null bitmap or an IOException leaves the result null.
                result = Base64.encodeToString(bytes, 0);
            }
        } catch (IOException e) {
        } finally {
            try {
                if (stream != null) {
                    stream.flush();
                    stream.close();
                }
            } catch (IOException e) {
            }

        }

        return result;
    }

    public static void upImage(String images, SimpleCallBack<String> simpleCallBack) {
        EasyHttp.post("/adminapi/v2/Newfunction/upload_img")
                .baseUrl("https://api.app.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("file", images)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)

                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(simpleCallBack);
    }

    public static void initCompressorRxJava2(final Context context, String path, OnCompressListener onCompressListener) {

        Luban.with(context)
                .load(path)
                .ignoreBy(200)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs (matched case-insensitively) fail the predicate, so
                        // Luban returns them unchanged rather than flattening an animation.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })

                .setCompressListener(onCompressListener)
                .launch();

    }

    /**
     * @param path 图片路径
     */
    public static String imageToBase64(String path) {
        // Empty or null paths return null at once, so callers must handle a null result.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        FileInputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            // NO_CLOSE only affects Base64 streams, so this output is wrapped with newlines just
            // like DEFAULT; any exception while opening or reading leaves the result null.
            result = Base64.encodeToString(data, Base64.NO_CLOSE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
