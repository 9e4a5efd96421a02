/*
 * Resolves the app's storage folder from the context kept by AppUtil and clears Glide's disk
 * cache.
 */
package com.qiqi.baselibrary.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * App folders and the image cache.
 */
public class FileUtil {

    /**
     * The app's own external files folder, or its internal one when there is no external storage.
     */
    public static File getAppRootDir() {
        Context context = AppUtil.getContext();
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is not available, so the internal
        // folder is used instead.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            // mkdirs also creates any missing parent folders.
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Clears Glide's disk cache; must run off the main thread.
     */
    public static void clearImageAllCache() {
        Glide.get(AppUtil.getContext()).clearDiskCache();
    }
}
