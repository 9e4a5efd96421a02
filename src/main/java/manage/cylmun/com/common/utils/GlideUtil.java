/*
 * Static helpers that turn stored image paths into loadable addresses and load them into
 * ImageViews with Glide. They also decode inline base64 images, clear the image cache off the main
 * thread and save a Bitmap as a JPEG file. Most String loaders pass their input through checkUrl
 * first, so relative paths get the server prefix, while web addresses, asset paths and files under
 * the app root are used unchanged. The Object loaders, loadSrc and the local-path loaders skip
 * that step. Each Glide request is started from the ImageView's own context.
 */
package manage.cylmun.com.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.qiqi.baselibrary.base.BaseActivity;
import com.qiqi.baselibrary.utils.EmptyUtil;
import com.qiqi.baselibrary.utils.FileUtil;
import com.qiqi.baselibrary.utils.L;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;

public class GlideUtil {

    /**
     * Log tag for saveBitmap2File, set to the fully qualified class name.
     */
    public static final String TAG = GlideUtil.class.getName();

    /**
     * Prepends the fixed server base address with no slash handling, so "goods/1.jpg" is appended
     * directly after the prefix's trailing slash.
     */
    public static String getImageUrl(String url) {
        return "https://api.shop.example/" + url;
    }

    /**
     * 检查资源的来源：网络地址、asset 文件夹和应用目录下的文件直接返回，其余拼接服务器地址
     *
     * @param url 资源地址
     */
    public static String checkUrl(String url) {
        return (url != null && (url.startsWith("http://")
                || url.startsWith("https://")
                || url.startsWith("file:///android_asset/")
                || url.startsWith("file:///android_asset/")
                || url.startsWith(FileUtil.getAppRootDir().getAbsolutePath()))) ? url : getImageUrl(url);
    }

    /**
     * Maps each entry through checkUrl into a new list, keeping order and duplicates; a null or
     * empty input gives an empty list, never null.
     */
    public static List<String> checkUrl(List<String> psrc) {
        List<String> list = new ArrayList<>();
        if (EmptyUtil.isEmpty(psrc)) return list;
        for (String url : psrc) {
            list.add(checkUrl(url));
        }
        return list;
    }

    /**
     * The default image is shown while loading and again on failure. dontAnimate turns off Glide's
     * transition, and DiskCacheStrategy.ALL keeps both the source and the resized result on disk.
     */
    public static void load(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(checkUrl(url))
                .placeholder(R.mipmap.icon_image_default)
                .error(R.mipmap.icon_image_default)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Hands the model straight to Glide without checkUrl, so it can be any type Glide accepts,
     * such as a resource id, File or Uri, as well as a full address.
     */
    public static void load2(ImageView imageView, Object url) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.mipmap.icon_image_default)
                .error(R.mipmap.icon_image_default)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
    /**
     * Same request as load2 but with the zhanwei image as placeholder and error image.
     */
    public static void load3(ImageView imageView, Object url) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.mipmap.zhanwei)
                .error(R.mipmap.zhanwei)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Nothing is written to the disk cache, while the memory cache is bypassed only when skipCache
     * is true; no placeholder or error image is set here.
     */
    public static void load(ImageView imageView, String url, boolean skipCache) {
        Glide.with(imageView.getContext())
                .load(checkUrl(url))
                .dontAnimate()
                .skipMemoryCache(skipCache)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Caller supplies the placeholder and error resource ids; otherwise the same as
     * load(ImageView, String).
     */
    public static void load(ImageView imageView, String url, int placeHolderID, int errorID) {
        Glide.with(imageView.getContext())
                .load(checkUrl(url))
                .placeholder(placeHolderID)
                .error(errorID)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Accepts bare base64 or a data URI: in "data:image/png;base64,AAAA" the marker starts at
     * index 15, so the substring from index 22 leaves "AAAA". Decoding runs on the calling thread.
     * Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory returns
     * null for undecodable bytes, which leaves the view with no bitmap.
     */
    public static void load64(ImageView imageView, String url) {
        if (url.contains("base64,")) {
            url = url.substring(url.indexOf("base64,") + 7);
        }
        byte[] bytes = Base64.decode(url, Base64.DEFAULT);
        Bitmap bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        imageView.setImageBitmap(bm);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Loads a drawable resource id directly, with no checkUrl step and no placeholder.
     */
    public static void loadSrc(ImageView imageView, int res) {
        Glide.with(imageView.getContext())
                .load(res)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

    }

    /**
     * Path is passed to Glide as given, without checkUrl, with the launcher icon as placeholder
     * and error image.
     */
    public static void loadLocalVideo(ImageView imageView, String path) {
        Glide.with(imageView.getContext())
                .load(path)
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadLocalSize(ImageView imageView, String path, int width) {
        Glide.with(imageView.getContext())
                .load(path)
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Goes through checkUrl, with the launcher icon as placeholder and error image.
     */
    public static void loadHeader(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(checkUrl(url))
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadBigHeader(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(checkUrl(url))
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Same as load(ImageView, String) but with no placeholder or error image.
     */
    public static void loadNoHolder(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(checkUrl(url))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadBlur(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(checkUrl(url))
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadBlur(ImageView imageView, String url, int radius, int sampling) {
        Glide.with(imageView.getContext())
                .load(checkUrl(url))
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Returns a cold Observable, so nothing is cleared until it is subscribed. The cache is
     * cleared on a new thread, and the single true value and completion arrive on the main thread.
     * The activity's progress dialog is shown on subscribe and hidden on completion or error, and
     * the chain is cut when the activity is destroyed.
     */
    public static Observable<Boolean> clearCache(BaseActivity context) {
        return Observable.create((ObservableEmitter<Boolean> emitter) -> {
            FileUtil.clearImageAllCache();
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Disposable disposable) -> context.showProgressDialog())
                .doOnTerminate(() -> context.hideProgressDialog())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY));
    }

    /**
     * 保存bitmap方法：将图片以JPEG格式保存到指定目录，并通知图库更新
     *
     * @param dirFile  保存的目录
     * @param saveName 保存的文件名
     */
    public static void saveBitmap2File(Context context, Bitmap bitmap, File dirFile, String saveName) {
        // Precondition: dirFile must be an existing directory, otherwise a RuntimeException is
        // thrown before any file is touched.
        if (dirFile == null || !dirFile.exists() || !dirFile.isDirectory()) throw new RuntimeException("the file is not exists or it is not directory !");
        // 首先保存图片，创建文件
        File m_File = new File(dirFile, saveName);
        L.d(TAG, "saveBitmap2File  file.getAbsolutePath()=" + m_File.getAbsolutePath());
        FileOutputStream outStream = null;
        try {
            // Creates the file, or overwrites an existing one with the same name.
            outStream = new FileOutputStream(m_File);// 指定文件名和存取路径
            /**
             * 调用压缩方法：
             * 第一个参数：保存格式如PNG,JPEG
             * 第二个参数：压缩质量0~100
             * 第三个参数：输出流
             */
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
        } catch (FileNotFoundException e) {
            // Open and write errors are printed, not rethrown, so control always goes on to the
            // media scan broadcast below.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing happens in finally so the file handle is released on both the success and
            // the error path.
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(m_File)));
    }
}
