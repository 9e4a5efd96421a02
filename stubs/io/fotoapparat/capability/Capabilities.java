package io.fotoapparat.capability;

import io.fotoapparat.parameter.Zoom;

/** Stand-in for Fotoapparat's io.fotoapparat.capability.Capabilities: what the open lens can do. */
public class Capabilities {
    /**
     * Only the zoom is held here; the library's class also lists flash, focus and size options.
     */
    private final Zoom zoom;

    public Capabilities(Zoom zoom) {
        this.zoom = zoom;
    }

    public Zoom getZoom() {
        return zoom;
    }
}
