package io.fotoapparat.configuration;

import io.fotoapparat.parameter.Flash;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Fotoapparat's io.fotoapparat.configuration.UpdateConfiguration: a change to the open
 * lens. Only the flash is changed by the code, and a photo made in code has no flash.
 */
public class UpdateConfiguration {
    private UpdateConfiguration() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * The selector is dropped, so the built update carries nothing.
         */
        public Builder flash(Function1<Iterable<Flash>, Flash> selector) {
            return this;
        }

        public UpdateConfiguration build() {
            return new UpdateConfiguration();
        }
    }
}
