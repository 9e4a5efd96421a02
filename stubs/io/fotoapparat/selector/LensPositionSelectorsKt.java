package io.fotoapparat.selector;

import io.fotoapparat.characteristic.LensPosition;
import kotlin.jvm.functions.Function1;

/** Stand-in for Fotoapparat's lens selectors (io.fotoapparat.selector.LensPositionSelectorsKt). */
public final class LensPositionSelectorsKt {
    private LensPositionSelectorsKt() {
    }

    /**
     * The library's external() selector is missing here.
     */
    public static Function1<Iterable<LensPosition>, LensPosition> back() {
        return SelectorsKt.single(LensPosition.Back);
    }

    public static Function1<Iterable<LensPosition>, LensPosition> front() {
        return SelectorsKt.single(LensPosition.Front);
    }
}
