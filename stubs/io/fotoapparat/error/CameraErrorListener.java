package io.fotoapparat.error;

import io.fotoapparat.exception.camera.CameraException;

/** Stand-in for Fotoapparat's io.fotoapparat.error.CameraErrorListener. */
public interface CameraErrorListener {
    void onError(CameraException e);
}
