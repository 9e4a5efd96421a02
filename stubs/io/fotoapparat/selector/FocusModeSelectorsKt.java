package io.fotoapparat.selector;

import io.fotoapparat.parameter.FocusMode;
import kotlin.jvm.functions.Function1;

/** Stand-in for Fotoapparat's focus selectors (io.fotoapparat.selector.FocusModeSelectorsKt). */
public final class FocusModeSelectorsKt {
    private FocusModeSelectorsKt() {
    }

    public static Function1<Iterable<FocusMode>, FocusMode> fixed() {
        return SelectorsKt.single(FocusMode.Fixed);
    }

    public static Function1<Iterable<FocusMode>, FocusMode> autoFocus() {
        return SelectorsKt.single(FocusMode.Auto);
    }

    public static Function1<Iterable<FocusMode>, FocusMode> continuousFocusPicture() {
        return SelectorsKt.single(FocusMode.ContinuousFocusPicture);
    }
}
