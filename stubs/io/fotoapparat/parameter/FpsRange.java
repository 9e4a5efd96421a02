package io.fotoapparat.parameter;

/** Stand-in for Fotoapparat's io.fotoapparat.parameter.FpsRange: a preview frame-rate range. */
public class FpsRange {
    public final int min;
    public final int max;

    public FpsRange(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
