package io.fotoapparat.result;

import android.graphics.Bitmap;

/** Stand-in for Fotoapparat's io.fotoapparat.result.BitmapPhoto: a photo and its rotation. */
public class BitmapPhoto {
    public final Bitmap bitmap;
    public final int rotationDegrees;

    public BitmapPhoto(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }
}
