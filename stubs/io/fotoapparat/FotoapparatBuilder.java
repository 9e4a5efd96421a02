// Stand-in for Fotoapparat's camera builder (io.fotoapparat.FotoapparatBuilder); see the class comment.
package io.fotoapparat;

import android.content.Context;

import io.fotoapparat.characteristic.LensPosition;
import io.fotoapparat.error.CameraErrorListener;
import io.fotoapparat.log.Logger;
import io.fotoapparat.parameter.Resolution;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/** Stand-in for Fotoapparat's io.fotoapparat.FotoapparatBuilder (see Fotoapparat). */
public class FotoapparatBuilder {
    private Function1<Iterable<LensPosition>, LensPosition> lensPosition;
    private Function1<Iterable<Resolution>, Resolution> photoResolution;
    private Logger logger;

    FotoapparatBuilder(Context context) {
    }

    /**
     * The view is dropped, so nothing is previewed in it, unlike the library.
     */
    public FotoapparatBuilder into(CameraView view) {
        return this;
    }

    public FotoapparatBuilder focusView(FocusView view) {
        return this;
    }

    public FotoapparatBuilder previewScaleType(ScaleType scaleType) {
        return this;
    }

    public FotoapparatBuilder lensPosition(Function1<Iterable<LensPosition>, LensPosition> selector) {
        lensPosition = selector;
        return this;
    }

    public FotoapparatBuilder logger(Logger logger) {
        this.logger = logger;
        return this;
    }

    /** The stand-in camera always opens, so the listener is never called. */
    public FotoapparatBuilder cameraErrorCallback(CameraErrorListener listener) {
        return this;
    }

    public FotoapparatBuilder photoResolution(Function1<Iterable<Resolution>, Resolution> selector) {
        photoResolution = selector;
        return this;
    }

    /**
     * Ignored, since photos here are bitmaps made in code and never JPEGs.
     */
    public FotoapparatBuilder jpegQuality(Function1<IntRange, Integer> selector) {
        return this;
    }

    public Fotoapparat build() {
        return new Fotoapparat(lensPosition, photoResolution, logger);
    }
}
