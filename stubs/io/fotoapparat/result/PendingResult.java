package io.fotoapparat.result;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Fotoapparat's io.fotoapparat.result.PendingResult: a result handed to its callback
 * on the main thread.
 */
public class PendingResult<T> {
    private final T result;

    public PendingResult(T result) {
        this.result = result;
    }

    public void whenAvailable(final Function1<T, Unit> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(result));
    }

    public void whenDone(final WhenDoneListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.whenDone(result));
    }
}
