package io.fotoapparat.result;

/** Stand-in for Fotoapparat's io.fotoapparat.result.WhenDoneListener (called on the main thread). */
public interface WhenDoneListener<T> {
    void whenDone(T result);
}
