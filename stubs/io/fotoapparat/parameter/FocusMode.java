package io.fotoapparat.parameter;

/** Stand-in for Fotoapparat's io.fotoapparat.parameter.FocusMode: the focus modes. */
public enum FocusMode {
    /**
     * Some of the library's modes, such as Infinity and Macro, are missing here.
     */
    Fixed, Auto, ContinuousFocusPicture
}
