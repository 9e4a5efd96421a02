package io.fotoapparat.characteristic;

/** Stand-in for Fotoapparat's io.fotoapparat.characteristic.LensPosition: which camera. */
public enum LensPosition {
    /**
     * The library's External lens is missing here.
     */
    Back, Front
}
