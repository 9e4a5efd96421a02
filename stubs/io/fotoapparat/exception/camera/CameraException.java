package io.fotoapparat.exception.camera;

/** Stand-in for Fotoapparat's io.fotoapparat.exception.camera.CameraException. */
public class CameraException extends RuntimeException {
    public CameraException(String message) {
        super(message);
    }
}
