package io.fotoapparat.selector;

import io.fotoapparat.parameter.FpsRange;
import kotlin.jvm.functions.Function1;

/** Stand-in for Fotoapparat's frame-rate selector (io.fotoapparat.selector.PreviewFpsRangeSelectorsKt). */
public final class PreviewFpsRangeSelectorsKt {
    private PreviewFpsRangeSelectorsKt() {
    }

    /** The offered range with the highest top rate. */
    public static Function1<Iterable<FpsRange>, FpsRange> highestFps() {
        return offered -> {
            FpsRange best = null;
            for (FpsRange range : offered) {
                if (best == null || range.max > best.max) {
                    best = range;
                }
            }
            return best;
        };
    }
}
