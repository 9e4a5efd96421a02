package io.fotoapparat.result;

/** Stand-in for Fotoapparat's io.fotoapparat.result.PhotoResult: a photo just taken. */
public class PhotoResult {
    private final BitmapPhoto photo;

    public PhotoResult(BitmapPhoto photo) {
        this.photo = photo;
    }

    public PendingResult<BitmapPhoto> toBitmap() {
        return new PendingResult<>(photo);
    }
}
