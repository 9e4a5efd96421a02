package io.fotoapparat.selector;

import io.fotoapparat.parameter.Flash;
import kotlin.jvm.functions.Function1;

/** Stand-in for Fotoapparat's flash selectors (io.fotoapparat.selector.FlashSelectorsKt). */
public final class FlashSelectorsKt {
    private FlashSelectorsKt() {
    }

    /**
     * The library's on() selector is missing here.
     */
    public static Function1<Iterable<Flash>, Flash> off() {
        return SelectorsKt.single(Flash.Off);
    }

    public static Function1<Iterable<Flash>, Flash> autoFlash() {
        return SelectorsKt.single(Flash.Auto);
    }

    public static Function1<Iterable<Flash>, Flash> autoRedEye() {
        return SelectorsKt.single(Flash.AutoRedEye);
    }

    public static Function1<Iterable<Flash>, Flash> torch() {
        return SelectorsKt.single(Flash.Torch);
    }
}
