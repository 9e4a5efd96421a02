package io.fotoapparat.parameter;

import java.util.List;

/** Stand-in for Fotoapparat's io.fotoapparat.parameter.Zoom: a lens's zoom, fixed or variable. */
public abstract class Zoom {
    private Zoom() {
    }

    public static final class FixedZoom extends Zoom {
        public static final FixedZoom INSTANCE = new FixedZoom();

        private FixedZoom() {
        }
    }

    public static final class VariableZoom extends Zoom {
        private final int maxZoom;
        private final List<Integer> zoomRatios;

        public VariableZoom(int maxZoom, List<Integer> zoomRatios) {
            this.maxZoom = maxZoom;
            this.zoomRatios = zoomRatios;
        }

        public int getMaxZoom() {
            return maxZoom;
        }

        /** Zoom ratios in hundredths (100 = 1x), one per zoom step 0..maxZoom. */
        public List<Integer> getZoomRatios() {
            return zoomRatios;
        }
    }
}
