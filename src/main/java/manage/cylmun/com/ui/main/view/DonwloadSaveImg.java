/*
 * Fetches a bitmap through Glide, passes it to SaveImageUtils.saveBitmap and shows a toast
 * reporting the outcome. A load failure and a save failure produce the same failure text. Toasts
 * are posted to the main looper, so they show whichever thread a callback runs on.
 */
package manage.cylmun.com.ui.main.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import manage.cylmun.com.common.utils.SaveImageUtils;

/**
 * Loads an image (a URL, or anything else Glide loads) and saves it to the gallery, with a toast
 * for the result.
 */
public class DonwloadSaveImg {

    public static void donwloadImg(final Context context, String url) {
        // asBitmap makes Glide decode to a Bitmap, which is the type saveBitmap takes.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                SaveImageUtils.saveBitmap(context, resource, new SaveImageUtils.I_SaveImageUtils() {
                    @Override
                    public void onSaveSuccess(String filePath) {
                        toast(context, "图片已保存到相册");
                    }

                    @Override
                    public void onSaveError() {
                        toast(context, "图片保存失败");
                    }
                });
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load shows the same message as a failed save, so the user cannot tell
                // the two apart.
                toast(context, "图片保存失败");
            }

            // Nothing needs releasing here, because the target keeps no reference to the bitmap
            // after handing it to saveBitmap.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private static void toast(final Context context, final String text) {
        // Posting to the main looper lets this run from any callback thread, since a Toast has to
        // be shown from a thread with a Looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
