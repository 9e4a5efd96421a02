package io.fotoapparat.selector;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Fotoapparat's selector helpers (io.fotoapparat.selector.SelectorsKt). A selector
 * picks one of the values a camera offers, or null when none fits.
 */
public final class SelectorsKt {
    private SelectorsKt() {
    }

    /** The first selector that finds something. */
    @SafeVarargs
    public static <T> Function1<Iterable<T>, T> firstAvailable(final Function1<Iterable<T>, T>... selectors) {
        return offered -> {
            for (Function1<Iterable<T>, T> selector : selectors) {
                T value = selector.invoke(offered);
                if (value != null) {
                    return value;
                }
            }
            return null;
        };
    }

    /** Selects the given value when it is offered. */
    static <T> Function1<Iterable<T>, T> single(final T wanted) {
        return offered -> {
            for (T value : offered) {
                if (value.equals(wanted)) {
                    return value;
                }
            }
            return null;
        };
    }
}
