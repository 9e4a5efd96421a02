// Stand-in for the Fotoapparat camera (io.fotoapparat.Fotoapparat); see the class comment.
package io.fotoapparat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

import io.fotoapparat.capability.Capabilities;
import io.fotoapparat.characteristic.LensPosition;
import io.fotoapparat.configuration.CameraConfiguration;
import io.fotoapparat.configuration.UpdateConfiguration;
import io.fotoapparat.log.Logger;
import io.fotoapparat.parameter.Resolution;
import io.fotoapparat.parameter.Zoom;
import io.fotoapparat.result.BitmapPhoto;
import io.fotoapparat.result.PendingResult;
import io.fotoapparat.result.PhotoResult;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Fotoapparat camera (io.fotoapparat.Fotoapparat). There is no camera device: the
 * stand-in offers a back and a front lens with a fixed zoom and the photo sizes 1920x1080,
 * 1280x720 and 640x480, and takePicture() hands back a plain grey bitmap made in code at the size
 * the photoResolution selector picks (rotation 0; null if the selector picks none), on the main
 * thread. What it does goes to the builder's logger.
 */
public class Fotoapparat {
    private static final List<LensPosition> LENSES = Arrays.asList(LensPosition.Back, LensPosition.Front);
    private static final List<Resolution> RESOLUTIONS = Arrays.asList(
            new Resolution(1920, 1080), new Resolution(1280, 720), new Resolution(640, 480));

    private Function1<Iterable<Resolution>, Resolution> photoResolution;
    private final Logger logger;
    private LensPosition lens;

    Fotoapparat(Function1<Iterable<LensPosition>, LensPosition> lensPosition,
                Function1<Iterable<Resolution>, Resolution> photoResolution, Logger logger) {
        this.photoResolution = photoResolution;
        this.logger = logger;
        this.lens = lensPosition != null ? lensPosition.invoke(LENSES) : LensPosition.Back;
    }

    public static FotoapparatBuilder with(Context context) {
        return new FotoapparatBuilder(context);
    }

    public void start() {
        log("start, lens " + lens);
    }

    public void stop() {
        log("stop");
    }

    public boolean isAvailable(Function1<Iterable<LensPosition>, LensPosition> selector) {
        return selector.invoke(LENSES) != null;
    }

    public void switchTo(Function1<Iterable<LensPosition>, LensPosition> lensPosition, CameraConfiguration configuration) {
        lens = lensPosition.invoke(LENSES);
        // Only the photo resolution selector is taken from the configuration, while the library
        // applies its other selectors too.
        if (configuration.getPhotoResolution() != null) {
            photoResolution = configuration.getPhotoResolution();
        }
        log("switch to lens " + lens);
    }

    public void updateConfiguration(UpdateConfiguration configuration) {
        // The configuration is ignored here, while the library applies it to the open camera.
        log("update configuration");
    }

    public PendingResult<Capabilities> getCapabilities() {
        return new PendingResult<>(new Capabilities(Zoom.FixedZoom.INSTANCE));
    }

    /** The lenses here have a fixed zoom, so the level is only logged. */
    public void setZoom(float zoomLevel) {
        log("zoom " + zoomLevel);
    }

    public PhotoResult takePicture() {
        Resolution size = photoResolution != null ? photoResolution.invoke(RESOLUTIONS) : RESOLUTIONS.get(0);
        log("take picture " + (size != null ? size.width + "x" + size.height : "(no size)"));
        if (size == null) {
            return new PhotoResult(null);
        }
        Bitmap bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        return new PhotoResult(new BitmapPhoto(bitmap, 0));
    }

    private void log(String message) {
        if (logger != null) {
            logger.log(message);
        }
    }
}
