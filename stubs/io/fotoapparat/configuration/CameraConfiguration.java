package io.fotoapparat.configuration;

import io.fotoapparat.parameter.Flash;
import io.fotoapparat.parameter.FocusMode;
import io.fotoapparat.parameter.FpsRange;
import io.fotoapparat.parameter.Resolution;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/**
 * Stand-in for Fotoapparat's io.fotoapparat.configuration.CameraConfiguration: the selectors a lens
 * is opened with. The stand-in camera makes its photo at the selected resolution; the other
 * choices do not change a photo made in code.
 */
public class CameraConfiguration {
    final Function1<Iterable<Resolution>, Resolution> photoResolution;

    private CameraConfiguration(Function1<Iterable<Resolution>, Resolution> photoResolution) {
        this.photoResolution = photoResolution;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The photo resolution selector (null when the builder was not given one). */
    public Function1<Iterable<Resolution>, Resolution> getPhotoResolution() {
        return photoResolution;
    }

    public static class Builder {
        private Function1<Iterable<Resolution>, Resolution> photoResolution;

        public Builder photoResolution(Function1<Iterable<Resolution>, Resolution> selector) {
            photoResolution = selector;
            return this;
        }

        /**
         * This selector and the ones below are not stored, so build() keeps only the photo
         * resolution.
         */
        public Builder jpegQuality(Function1<IntRange, Integer> selector) {
            return this;
        }

        public Builder focusMode(Function1<Iterable<FocusMode>, FocusMode> selector) {
            return this;
        }

        public Builder flash(Function1<Iterable<Flash>, Flash> selector) {
            return this;
        }

        public Builder previewFpsRange(Function1<Iterable<FpsRange>, FpsRange> selector) {
            return this;
        }

        public Builder sensorSensitivity(Function1<Iterable<Integer>, Integer> selector) {
            return this;
        }

        public CameraConfiguration build() {
            return new CameraConfiguration(photoResolution);
        }
    }
}
