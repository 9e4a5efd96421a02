package io.fotoapparat.parameter;

/** Stand-in for Fotoapparat's io.fotoapparat.parameter.ScaleType: how the preview fills its view. */
public enum ScaleType {
    CenterCrop, CenterInside
}
