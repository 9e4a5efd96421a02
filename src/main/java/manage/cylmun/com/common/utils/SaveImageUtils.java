/*
 * Saves a Bitmap to shared photo storage on a background thread, then reports the saved path or a
 * failure through I_SaveImageUtils. saveBitmap rejects a null bitmap and picks one of two writers
 * by API level. Below Android 10, it writes a file under DCIM/Camera and asks the media scanner to
 * index it. From Android 10, it inserts a pending MediaStore row, streams the PNG into it and then
 * publishes the row. Callbacks from either writer run on the worker thread, not on the thread that
 * called saveBitmap.
 */
package manage.cylmun.com.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class SaveImageUtils {
    /**
     * 保存到本地
     */
    public static void saveBitmap(final Context context, final Bitmap bitmap, final I_SaveImageUtils i_saveImageUtils) {
        if (bitmap == null) {
            if (i_saveImageUtils != null) {
                i_saveImageUtils.onSaveError();
            }
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    //安卓10之前的版本
                    saveImageToGallery(context, bitmap, i_saveImageUtils);
                } else {
                    //安卓10和10以上的版本
                    saveImageToGalleryQ(context, bitmap, i_saveImageUtils);
                }

            }
        }).start();
    }


    /**
     * Android Q以下版本
     */
    private static void saveImageToGallery(Context context, Bitmap bmp, I_SaveImageUtils i_saveImageUtils) {
        Log.e("HTTP", "android 10 Q以下");
        // The target is the camera folder at the root of external storage, created together with
        // its parent folders on first use.
        String path = Environment.getExternalStorageDirectory().getPath() + File.separator + "/DCIM/Camera/";
        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality is 100. compress returns false instead of throwing when encoding fails, and
            // that flag decides which callback runs after the stream is closed.
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(file);
            // The scan broadcast makes the new file show up in gallery apps, and it is sent
            // whether or not compression succeeded.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                if (i_saveImageUtils != null) {
                    i_saveImageUtils.onSaveSuccess(file.getAbsolutePath());
                }
            } else {
                if (i_saveImageUtils != null) {
                    i_saveImageUtils.onSaveError();
                }
            }
        } catch (Exception e) {
            if (i_saveImageUtils != null) {
                i_saveImageUtils.onSaveError();
            }
            e.printStackTrace();
        }

    }

    /**
     * Android Q及以上版本
     */
    private static void saveImageToGalleryQ(Context context, Bitmap bmp, I_SaveImageUtils i_saveImageUtils) {
        Log.e("HTTP", "android 10 Q以上");
        // RELATIVE_PATH is a folder inside shared storage, here the standard Pictures folder, not
        // an absolute path.
        String path = Environment.DIRECTORY_PICTURES + File.separator;
        //存储时间
        long insertTime = System.currentTimeMillis();
        //文件名称：时间戳
        String fileName = System.currentTimeMillis() + ".png";

        ContentValues values = new ContentValues();
        //文件路径，AndroidQ，专有目录为"/storage/emulated/0/" 等同于Environment.getExternalStorageDirectory()为根目录
        values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, path);
        //文件名称
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
        //文件类型
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");


        // MediaStore date columns hold seconds, hence the division of the millisecond time by
        // 1000.
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, insertTime / 1000);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, insertTime / 1000);
        // DAY_IN_MILLIS is 86,400,000 ms, so the row expires 86,400 seconds after insertion; with
        // IS_PENDING set to 1, the half-written image stays hidden and marked for removal until it
        // is published.
        values.put(MediaStore.Images.ImageColumns.DATE_EXPIRES, (insertTime + DateUtils.DAY_IN_MILLIS) / 1000);
        values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);

        ContentResolver resolver = context.getContentResolver();
        // insert returns the content Uri of the new row, and the image bytes are written through
        // that Uri next.
        Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream out = null;
        try {
            out = resolver.openOutputStream(insertUri);
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            // Once the stream is closed the row is published: clearing the values first means the
            // update changes only IS_PENDING and DATE_EXPIRES. This step runs even when compress
            // returned false.
            values.clear();
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
            values.putNull(MediaStore.Images.ImageColumns.DATE_EXPIRES);
            resolver.update(insertUri, values, null, null);
            if (isSuccess) {
                //返回 Uri 转 地址
                String path_file = FileHelper.getFileFromContentUri(context, insertUri);
                if (i_saveImageUtils != null) {
                    i_saveImageUtils.onSaveSuccess(path_file);
                }
            } else {
                if (i_saveImageUtils != null) {
                    i_saveImageUtils.onSaveError();
                }
            }
        } catch (Exception e) {
            // From Android 11, the row inserted above is deleted so that a failed save leaves no
            // empty entry behind.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && insertUri != null) {
                //删除多余的条目
                resolver.delete(insertUri, null);
            }
            if (i_saveImageUtils != null) {
                i_saveImageUtils.onSaveError();
            }
        }
    }


    /**
     * Listener for saveBitmap, called on the worker thread, except for onSaveError with a null
     * bitmap, which runs on the caller's thread.
     */
    public interface I_SaveImageUtils {
        public void onSaveSuccess(String filePath);

        public void onSaveError();
    }
}
