// Stand-in for the lcw ImagePicker (com.lcw.library.imagepicker.ImagePicker); see the class comment.
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.lcw.library.imagepicker.manager.SelectionManager;
import com.lcw.library.imagepicker.utils.ImageLoader;

import java.util.ArrayList;

/**
 * Stand-in for the lcw ImagePicker entry point com.lcw.library.imagepicker.ImagePicker. The given
 * paths become the current selection (SelectionManager); start() opens the stand-in
 * ImagePickerActivity for a result, which answers with the selection under "selectItems".
 * Camera/image/video/single-type choices only matter to a gallery, which the stand-in has not.
 */
public class ImagePicker {
    public static final String EXTRA_SELECT_IMAGES = "selectItems";
    public static final String EXTRA_MAX_COUNT = "maxCount";

    private static final ImagePicker INSTANCE = new ImagePicker();
    private int maxCount = 1;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImagePicker showCamera(boolean showCamera) {
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        return this;
    }

    public ImagePicker setSingleType(boolean singleType) {
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public ImagePicker setImagePaths(ArrayList<String> imagePaths) {
        ArrayList<String> selection = SelectionManager.getInstance().getSelectPaths();
        for (String path : imagePaths) {
            if (!selection.contains(path)) {
                selection.add(path);
            }
        }
        return this;
    }

    /** The stand-in has no gallery grid, so the loader is not needed. */
    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(EXTRA_MAX_COUNT, maxCount);
        activity.startActivityForResult(intent, requestCode);
    }
}
