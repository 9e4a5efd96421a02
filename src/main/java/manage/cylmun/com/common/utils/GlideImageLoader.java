/*
 * Loads banner images by casting each path to int for GlideUtil.loadSrc, then center-crops them.
 */
package manage.cylmun.com.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 *  轮播图图片加载
 */

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A path that is not an Integer, such as a URL string, throws ClassCastException here.
        GlideUtil.loadSrc(imageView,(int)path);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
