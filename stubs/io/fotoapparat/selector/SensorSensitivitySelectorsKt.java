package io.fotoapparat.selector;

import kotlin.jvm.functions.Function1;

/** Stand-in for Fotoapparat's ISO selector (io.fotoapparat.selector.SensorSensitivitySelectorsKt). */
public final class SensorSensitivitySelectorsKt {
    private SensorSensitivitySelectorsKt() {
    }

    /** The highest offered ISO value. */
    public static Function1<Iterable<Integer>, Integer> highestSensorSensitivity() {
        return offered -> {
            Integer best = null;
            for (Integer iso : offered) {
                if (best == null || iso > best) {
                    best = iso;
                }
            }
            return best;
        };
    }
}
