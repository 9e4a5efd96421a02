package io.fotoapparat.log;

/** Stand-in for Fotoapparat's io.fotoapparat.log.Logger: where the camera writes what it does. */
public interface Logger {
    void log(String message);
}
