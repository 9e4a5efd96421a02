package io.fotoapparat.selector;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/** Stand-in for Fotoapparat's JPEG quality selector (io.fotoapparat.selector.JpegQualitySelectorsKt). */
public final class JpegQualitySelectorsKt {
    private JpegQualitySelectorsKt() {
    }

    /** The given quality, when it lies in the offered range. */
    public static Function1<IntRange, Integer> manualJpegQuality(final int quality) {
        return range -> range.contains(quality) ? quality : null;
    }
}
